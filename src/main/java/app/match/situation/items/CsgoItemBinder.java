/*
 * Binds one team row inside a situation header. It sets a half label, copies the left and right
 * half values, picks an icon for each side from its gangster code and shows or hides two images
 * from the pistol codes. Each code is compared as an exact string, and a null or unknown code
 * leaves its view as it was.
 */
package app.match.situation.items;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.CsgoItemBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.CsgoItem;

public final class CsgoItemBinder extends BindingItemAdapter {
    @Override // app.bus.BindingItemAdapter
    public void bind(ViewDataBinding binding, Object item, int position) {
        CsgoItemBaseBinding baseBinding = (CsgoItemBaseBinding) binding;
        CsgoItem csgoItem = (CsgoItem) item;
        // Only the exact string "1" gives the first-half label "上半场"; any other value, including
        // null, gives "下半场". areEqual accepts null.
        if (Intrinsics.areEqual(csgoItem.getHalfType(), "1")) {
            baseBinding.firstText.setText("上半场");
        } else {
            baseBinding.firstText.setText("下半场");
        }
        baseBinding.secondText.setText(csgoItem.getLeftHalf());
        baseBinding.thirdText.setText(csgoItem.getRightHalf());
        String leftGangster = csgoItem.getLeftGangster1();
        if (leftGangster != null) {
            // 49 and 50 are the hash codes of "1" and "2", and equals confirms the match. "1" sets
            // one drawable and "2" another in thirdImage, while null or any other code leaves
            // thirdImage unchanged.
            switch (leftGangster.hashCode()) {
                case 49:
                    if (leftGangster.equals("1")) {
                        baseBinding.thirdImage.setImageResource(R.drawable.dorita);
                        break;
                    }
                    break;
                case 50:
                    if (leftGangster.equals("2")) {
                        baseBinding.thirdImage.setImageResource(R.drawable.ak47);
                        break;
                    }
                    break;
            }
        }
        String rightGangster = csgoItem.getRightGangster1();
        if (rightGangster != null) {
            // The right gangster code uses the same mapping, with its own pair of drawables, in
            // fourthImage.
            switch (rightGangster.hashCode()) {
                case 49:
                    if (rightGangster.equals("1")) {
                        baseBinding.fourthImage.setImageResource(R.drawable.dorita2);
                        break;
                    }
                    break;
                case 50:
                    if (rightGangster.equals("2")) {
                        baseBinding.fourthImage.setImageResource(R.drawable.ak472);
                        break;
                    }
                    break;
            }
        }
        String leftPistol = csgoItem.getLeftPistol();
        if (leftPistol != null) {
            // 48, 49 and 50 are the hash codes of "0", "1" and "2". "2" shows firstImage, "1" and
            // "0" hide it, and null or other codes leave its visibility unchanged.
            int hashCode = leftPistol.hashCode();
            if (hashCode != 49) {
                if (hashCode == 50 && leftPistol.equals("2")) {
                    baseBinding.firstImage.setVisibility(0);
                } else if (hashCode == 48 && leftPistol.equals("0")) {
                    baseBinding.firstImage.setVisibility(8);
                }
            } else if (leftPistol.equals("1")) {
                baseBinding.firstImage.setVisibility(8);
            }
        }
        String rightPistol = csgoItem.getRightPistol();
        if (rightPistol != null) {
            // The right pistol code applies the same rule to secondImage.
            int hashCode2 = rightPistol.hashCode();
            if (hashCode2 != 49) {
                if (hashCode2 == 50 && rightPistol.equals("2")) {
                    baseBinding.secondImage.setVisibility(0);
                } else if (hashCode2 == 48 && rightPistol.equals("0")) {
                    baseBinding.secondImage.setVisibility(8);
                }
            } else if (rightPistol.equals("1")) {
                baseBinding.secondImage.setVisibility(8);
            }
        }
    }

    @Override // app.bus.BindingItemAdapter
    public int layoutId() {
        return R.layout.list_csgo_item;
    }
}
