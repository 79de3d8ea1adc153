package app.ui.integral;

import d0.a0.c.y_2;

import net.galsavo.gaming.data.entities.IntegralKt;

/** Picks the binder class for a String entry of a group list. */
public final class HeaderTypeSelector extends d0.a0.c.j implements d0.a0.b.p {
    public static final HeaderTypeSelector INSTANCE = new HeaderTypeSelector();

    /**
     * Every class returned here must be among the String binders GroupDataBinder registers;
     * strings matching neither header constant go to TextItemBinder.
     */
    @Override
    public Object invoke(Object position, Object item) {
        ((Number) position).intValue();
        String header = (String) item;
        return d0.a0.c.i.a(header, IntegralKt.getINTEGRAL_GROUP_TITLE_HEADER()) ? y_2.a(GroupTitleItemBinder.class)
                : d0.a0.c.i.a(header, IntegralKt.getINTEGRAL_WHITE_SPACE_HEADER()) ? y_2.a(WhiteSpaceItemBinder.class)
                : y_2.a(TextItemBinder.class);
    }

    public HeaderTypeSelector() {
        super(2);
    }
}
