package net.galsavo.gaming.main.match.detail.situation;

import d0.a0.b.p;
import d0.a0.c.j;
import d0.a0.c.y_2;

import app.match.situation.items.SituationBriefBinder;
import app.match.situation.items.SituationDetailBinder;
import app.match.situation.items.SituationExtendedBinder;
import app.match.situation.items.SituationHeaderBinder;

import net.galsavo.gaming.data.entities.SituationItem;

/** Picks the binder class for a situation row from the row's cid. */
public final class SituationTypeResolver extends j implements p {

    /**
     * Holds no state, so one shared instance serves every row.
     */
    public static final SituationTypeResolver INSTANCE = new SituationTypeResolver();

    @Override
    public Object invoke(Object position, Object item) {
        ((Number) position).intValue();
        SituationItem situationItem = (SituationItem) item;
        String cid = situationItem.getCid();
        Object binderClass;
        // A null cid gets the header binder, the same as any cid not listed below.
        if (cid == null) {
            binderClass = y_2.a(SituationHeaderBinder.class);
        } else {
            // Matches the whole cid string exactly. Any other value, including one with extra
            // spaces, falls to the default.
            switch (cid) {
                case "248":
                    binderClass = y_2.a(SituationExtendedBinder.class);
                    break;
                case "444":
                    binderClass = y_2.a(SituationHeaderBinder.class);
                    break;
                case "37032":
                    binderClass = y_2.a(SituationDetailBinder.class);
                    break;
                case "172":
                    binderClass = y_2.a(SituationBriefBinder.class);
                    break;
                default:
                    binderClass = y_2.a(SituationHeaderBinder.class);
            }
        }

        return binderClass;
    }


    public SituationTypeResolver() {
        super(2);
    }
}
