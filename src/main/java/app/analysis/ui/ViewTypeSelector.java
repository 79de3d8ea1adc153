package app.analysis.ui;

import d0.a0.c.y_2;

import net.galsavo.gaming.data.entities.MatchRecord;

/**
 * 按记录类型选择对应的条目视图。
 */
public final class ViewTypeSelector extends d0.a0.c.j implements d0.a0.b.p {

    public static final ViewTypeSelector INSTANCE = new ViewTypeSelector();

    public ViewTypeSelector() {
        super(2);
    }

    /**
     * Type 1 picks the handicap row and null or any other type picks the score row. Position is
     * ignored.
     */
    @Override public Object invoke(Object position, Object item) {
        MatchRecord matchRecord = (MatchRecord) item;
        if (matchRecord.getType() != null && matchRecord.getType() == 1) {
            return y_2.a(HandicapRecordBinding.class);
        } else {
            return y_2.a(ScoreRecordBinding.class);
        }
    }
}
