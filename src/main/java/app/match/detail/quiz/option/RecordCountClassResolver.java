package app.match.detail.quiz.option;

import app.analysis.ui.RecordCountBinder;
import app.analysis.ui.WinLossBinder;

import d0.a0.b.p;
import d0.a0.c.j;
import d0.a0.c.y_2;

import net.galsavo.gaming.data.entities.RecordCount;

/**
 * Picks the binder class for a RecordCount row from the record's type.
 */
public final class RecordCountClassResolver extends j implements p {
    public static final RecordCountClassResolver INSTANCE = new RecordCountClassResolver();

    public RecordCountClassResolver() {
        super(2);
    }

    @Override
    public Object invoke(Object position, Object record) {
        ((Number) position).intValue();
        RecordCount item = (RecordCount) record;

        // Type 1 records use the win/loss binder, all others the record count binder.
        if (item.getType() != null && item.getType().intValue() == 1) {
            return y_2.a(WinLossBinder.class);
        }
        return y_2.a(RecordCountBinder.class);
    }
}
