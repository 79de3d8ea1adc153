/*
 * Wraps a list of tabs in a MatchTabItem that holds them as one item.
 */
package net.galsavo.gaming.data.entities;

import java.util.List;

public final class MatchTabKt {
    public static final MatchTabItem toMatchTabItem(List<Tab> list) {
        return new MatchTabItem(list);
    }
}
