/*
 * Flattens match standings into one mixed list of display items. toIntegralList walks each
 * MatchIntegral in order. For each data entry it first emits the entry's header and an
 * IntegralData for its list. Then it emits, per group, a numbered Header, and per row set a
 * GroupHeader followed by a GroupData. Each GroupData starts with the INTEGRAL_GROUP_TITLE_HEADER
 * marker string, and rows within a group's advance cut are merged into one GroupRows entry ahead
 * of the remaining rows.
 */
package net.galsavo.gaming.data.entities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IntegralKt {
    public static final String INTEGRAL_GROUP_DIVIDER_ITEM = "INTEGRAL_GROUP_DIVIDER_ITEM";
    public static final String INTEGRAL_GROUP_TITLE_HEADER = "INTEGRAL_GROUP_TITLE_HEADER";
    public static final String INTEGRAL_WHITE_SPACE_HEADER = "INTEGRAL_WHITE_SPACE_HEADER";

    public static final String getINTEGRAL_GROUP_DIVIDER_ITEM() {
        return INTEGRAL_GROUP_DIVIDER_ITEM;
    }

    public static final String getINTEGRAL_GROUP_TITLE_HEADER() {
        return INTEGRAL_GROUP_TITLE_HEADER;
    }

    public static final String getINTEGRAL_WHITE_SPACE_HEADER() {
        return INTEGRAL_WHITE_SPACE_HEADER;
    }

    /**
     * Null or empty input, and null or empty nested lists, add nothing instead of failing, so the
     * result is never null.
     */
    public static final List<Object> toIntegralList(List<MatchIntegral> integrals) {
        List<Object> list = new ArrayList<>();
        if (integrals != null && !integrals.isEmpty()) {
            for (MatchIntegral integral : integrals) {
                if (integral.getData() != null && !integral.getData().isEmpty()) {
                    for (MatchData data : integral.getData()) {
                        // A data entry can add a header, a list, both, or nothing.
                        if (data != null) {
                            if (data.getHeader() != null) {
                                list.add(data.getHeader());
                            }
                            if (data.getList() != null && !data.getList().isEmpty()) {
                                list.add(new IntegralData(data.getList()));
                            }
                        }
                    }
                }
                if (integral.getGroup() != null && !integral.getGroup().isEmpty()) {
                    Iterator<MatchGroup> groups = integral.getGroup().iterator();
                    // index counts every group, including null ones, so a header id follows the
                    // group's position in the list.
                    int index = 0;
                    while (groups.hasNext()) {
                        MatchGroup group = groups.next();
                        int nextIndex = index + 1;
                        // index only turns negative after int overflow past Integer.MAX_VALUE
                        // groups, in which case throwIndexOverflow throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (group != null) {
                            if (group.getTitle() != null && group.getTitle().length() > 0) {
                                // The header id is the group position as text, so the second group
                                // gets "1".
                                list.add(new Header(String.valueOf(index), group.getTitle(), 0));
                            }
                            if (group.getRows() != null && !group.getRows().isEmpty()) {
                                for (GroupRows rows : group.getRows()) {
                                    if (rows != null) {
                                        if (rows.getTitle() != null && rows.getTitle().length() > 0) {
                                            list.add(new GroupHeader(rows.getId(), rows.getTitle()));
                                        }
                                        // The list is built even when the row set has no rows, so
                                        // every non-null row set yields a GroupData that holds at
                                        // least the marker.
                                        List items = new ArrayList<>();
                                        items.add(INTEGRAL_GROUP_TITLE_HEADER);
                                        if (rows.getRows() != null && !rows.getRows().isEmpty()) {
                                            if (group.getAdvance() != null && group.getAdvance().length() > 0) {
                                                // Rows ranked within the advance line are bundled into one entry
                                                List<GroupIntegral> advanced = new ArrayList<>();
                                                List<GroupIntegral> others = new ArrayList<>();
                                                for (GroupIntegral row : rows.getRows()) {
                                                    // sort and advance are parsed on every comparison,
                                                    // and a non-numeric value throws
                                                    // NumberFormatException. With advance "2" and sorts
                                                    // "1", "2" and "3", rows 1 and 2 go to advanced and
                                                    // row 3 to others, so items becomes [marker,
                                                    // GroupRows of two rows, row 3].
                                                    if (Integer.parseInt(row.getSort()) <= Integer.parseInt(group.getAdvance())) {
                                                        advanced.add(row);
                                                    } else {
                                                        others.add(row);
                                                    }
                                                }
                                                if (!advanced.isEmpty()) {
                                                    // The bundle has an empty id and title, and it is
                                                    // added only when at least one row qualified.
                                                    items.add(new GroupRows("", "", advanced));
                                                }
                                                items.addAll(others);
                                            } else {
                                                items.addAll(rows.getRows());
                                            }
                                        }
                                        list.add(new GroupData(items));
                                    }
                                }
                            }
                        }
                        index = nextIndex;
                    }
                }
            }
        }
        return list;
    }
}
