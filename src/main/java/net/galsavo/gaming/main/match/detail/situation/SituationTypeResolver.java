/*
 * Chooses which of four binder classes draws a SituationItem and returns its Kotlin class object,
 * so this function can serve as the class linker for the situation list. Only the item's cid
 * string decides the choice; the position argument is read and discarded. A null or unmatched cid
 * falls back to the header binder.
 */
package net.galsavo.gaming.main.match.detail.situation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.match.situation.items.SituationBriefBinder;
import app.match.situation.items.SituationDetailBinder;
import app.match.situation.items.SituationExtendedBinder;
import app.match.situation.items.SituationHeaderBinder;

import net.galsavo.gaming.data.entities.SituationItem;

/** Picks the binder class for a situation row from the row's cid. */
public final class SituationTypeResolver extends Lambda implements Function2 {

    /**
     * One shared, stateless instance is handed to the linker.
     */
    public static final SituationTypeResolver INSTANCE = new SituationTypeResolver();

    @Override
    public Object invoke(Object position, Object item) {
        ((Number) position).intValue();
        SituationItem situationItem = (SituationItem) item;
        String cid = situationItem.getCid();
        Object binderClass;
        // Checked first because switching on a null String throws NullPointerException.
        if (cid == null) {
            binderClass = Reflection.getOrCreateKotlinClass(SituationHeaderBinder.class);
        } else {
            // Example: cid "172" yields SituationBriefBinder, while "999" reaches the default
            // branch and yields SituationHeaderBinder.
            switch (cid) {
                case "248":
                    binderClass = Reflection.getOrCreateKotlinClass(SituationExtendedBinder.class);
                    break;
                case "444":
                    // Gives the same result as the default branch.
                    binderClass = Reflection.getOrCreateKotlinClass(SituationHeaderBinder.class);
                    break;
                case "37032":
                    binderClass = Reflection.getOrCreateKotlinClass(SituationDetailBinder.class);
                    break;
                case "172":
                    binderClass = Reflection.getOrCreateKotlinClass(SituationBriefBinder.class);
                    break;
                default:
                    binderClass = Reflection.getOrCreateKotlinClass(SituationHeaderBinder.class);
            }
        }

        return binderClass;
    }


    public SituationTypeResolver() {
        // Arity 2 matches the two arguments: position and item.
        super(2);
    }
}
