/*
 * Binds one TeamMatchData row inside DividerListBinder's nested list. It shows a win badge, then a
 * header of start date, stage title and best-of count. It then sets the two sides' short titles
 * and score, a game-number label, a head text and five result icons. Every flag field is a String
 * compared with "1", and setResultIcon maps each flag to one of two images.
 */
package app.match.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.ProfileStatsBinding;
import app.util.CommonUtils;

import java.util.Collection;
import java.util.List;

import net.galsavo.gaming.data.entities.Pcompetition;
import net.galsavo.gaming.data.entities.TeamMatchData;
import kotlin.jvm.internal.Intrinsics;

public final class TeamMatchBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return(2131493168);
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, int position) {
        final ProfileStatsBinding binding = (ProfileStatsBinding) viewBinding;
        TeamMatchData data = (TeamMatchData) item;

        // A null win hides the badge but keeps its space, since it is INVISIBLE and not GONE. Any
        // non-null value other than "1" shows the second image.
        if(data.getWin()!=null){
            if(Intrinsics.areEqual(data.getWin(), "1")){
                binding.badgeIcon.setImageResource(2131231338);
            }else{
                binding.badgeIcon.setImageResource(2131231337);
            }
            binding.badgeIcon.setVisibility(View.VISIBLE);
        }else{
            binding.badgeIcon.setVisibility(View.INVISIBLE);
        }
        // The header joins formatDate's result, a slash, the stage title and "BO" plus getBo5. For
        // title "Final" and bo5 of 5 it ends "/Final BO5", and a null title prints as "null".
        binding.headerText.setText(CommonUtils.formatDate(data.getTimeStart())+'/'+data.getStitle()+" BO"+data.getBo5());
        // Side names and score are set only when there are two or more competitions, and only the
        // first two are used. Otherwise textOne, textTwo and textFive are left empty.
        binding.textOne.setText("");
        binding.textTwo.setText("");
        binding.textFive.setText("");
        // Each later null check guards a fresh getPcompetition call. They only throw if the getter
        // returns null after an earlier call returned a list.
        if(data.getPcompetition()!=null){
            Collection<Pcompetition>  competitions = data.getPcompetition();
            if(competitions==null){
                Intrinsics.throwNpe();
                throw null;
            }
            if(!competitions.isEmpty()){
                List<Pcompetition> collection = data.getPcompetition();
                if(collection==null){
                    Intrinsics.throwNpe();
                    throw null;
                }
                if(collection.size()>1){
                    List<Pcompetition> firstTitles = data.getPcompetition();
                    if(firstTitles==null){
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    binding.textOne.setText(firstTitles.get(0).getShorttitle());
                    List<Pcompetition> secondTitles = data.getPcompetition();
                    if(secondTitles==null){
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    binding.textTwo.setText(secondTitles.get(1).getShorttitle());
                    StringBuilder builder = new StringBuilder();
                    List<Pcompetition> firstScores = data.getPcompetition();
                    if(firstScores==null){
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // For scores 2 and 1 the text reads "2-1".
                    StringBuilder scoreBuilder = builder.append(firstScores.get(0).getScore()).append('-');
                    List<Pcompetition> secondScores = data.getPcompetition();
                    if(secondScores==null){
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    binding.textFive.setText(scoreBuilder.append(secondScores.get(1).getScore()).toString());


                }
            }
        }
        // The game number is placed between two fixed characters. For number 3, the text is the
        // first character, then 3, then the second character.
        binding.textFour.setText(new StringBuilder().append('第').append(data.getNumber()).append('局').toString());
        binding.textThree.setText(data.getHead());
        // Each flag is true only for the exact string "1". Null, "0" or any other value picks the
        // second image.
        this.setResultIcon(binding.iconFive, data.getWin() != null && Intrinsics.areEqual(data.getWin(), "1"));
        this.setResultIcon(binding.iconThree, data.getKills() != null && Intrinsics.areEqual(data.getKills(), "1"));
        this.setResultIcon(binding.iconOne, data.getOneBlood() != null && Intrinsics.areEqual(data.getOneBlood(), "1"));
        this.setResultIcon(binding.iconFour, data.getFirstTower() != null && Intrinsics.areEqual(data.getFirstTower(), "1"));
        this.setResultIcon(binding.iconTwo, data.getChiefDragon() != null && Intrinsics.areEqual(data.getChiefDragon(), "1"));
    }

    /**
     * The parameter is called isWin, but the method also serves the getKills, getOneBlood,
     * getFirstTower and getChiefDragon flags. true picks the first image and false the second.
     */
    public final void setResultIcon(AppCompatImageView icon, boolean isWin){
        if(isWin){
            icon.setImageResource(2131231340);
        }else{
            icon.setImageResource(2131231339);
        }
    }
}
