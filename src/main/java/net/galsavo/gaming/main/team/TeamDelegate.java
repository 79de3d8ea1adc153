/*
 * Shows one team's page: the fragment is created with a team id in its arguments, attaches itself
 * to an injected presenter in initView, and on first creation subscribes to the presenter's remote
 * team-info call, whose results and errors go to TeamResultConsumer and TeamErrorConsumer.
 * showTeamInfo fills the header with logo, title, ranks, background, country and game icon, and
 * when the tab-title string array is non-empty it builds a ViewPager of team pages tied to a
 * MagicIndicator tab bar. onDestroyView detaches the presenter and clears the view cache, so views
 * from an old hierarchy are not reused.
 */
package net.galsavo.gaming.main.team;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import de.hdodenhof.circleimageview.CircleImageView;

import app.team.TeamContract;
import app.team.TeamErrorConsumer;
import app.team.TeamPagerAdapter;
import app.team.TeamPresenter;
import app.team.TeamResultConsumer;
import app.team.TeamView;
import app.betting.dialog.TabTitleAdapter;
import app.bus.GlideRequests;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.HashMap;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.Address;
import net.galsavo.gaming.data.entities.AddressValue;
import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.data.entities.Team;
import net.galsavo.gaming.data.entities.TeamInfo;

import app.bus.GlideApp;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;

public final class TeamDelegate extends BaseAppCompatDelegate implements TeamView {

    public HashMap _$_findViewCache;
    @Inject
    public TeamContract presenter;
    /**
     * Evaluated once, on the first getValue in initData, so the arguments must already be set, as
     * newInstance does.
     */
    public final Lazy teamId = LazyKt.lazy(new TeamIdArgument());

    /** Reads the team id from the fragment arguments on first access. */
    private final class TeamIdArgument extends Lambda implements Function0 {
        TeamIdArgument() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle arguments = getArguments();
            // Missing arguments throw a NullPointerException; a missing key only yields the empty
            // string.
            if (arguments == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return arguments.getString("ARGS_TEAM_ID", "");
        }
    }

    /**
     * A null id is stored as the empty string, so teamId read from a fragment built here is never
     * null.
     */
    public static final TeamDelegate newInstance(String str) {
        if (str == null) {
            str = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString("ARGS_TEAM_ID", str);
        TeamDelegate teamDelegate = new TeamDelegate();
        teamDelegate.setArguments(bundle);
        return teamDelegate;
    }

    @Override
    public void showTeamInfo(TeamInfo teamInfo) {
        Game game = null;
        Team team = teamInfo != null ? teamInfo.getTeam() : null;
        if (teamInfo != null) {
            game = teamInfo.getGame();
        }
        // The whole header and pager are skipped when the team or its id is null; the game icon
        // below is still handled on its own.
        if (!(team == null || team.getId() == null)) {
            final String[] stringArray = getProxyActivity().getResources().getStringArray(2130903057);
            // With no tab titles, neither the tab bar nor the pager is set up, and the header is
            // still filled.
            if (stringArray.length != 0) {
                CommonNavigator commonNavigator = new CommonNavigator(getContext());
                commonNavigator.setAdjustMode(true);
                // Title clicks move the pager to the same index with smooth scrolling, so tab
                // index and page index must stay in step with stringArray.
                commonNavigator.setAdapter(new TabTitleAdapter(false, 1) {
                    @Override
                    public int getTitleCount() {
                        return stringArray.length;
                    }

                    @Override
                    public String getTitle(int i) {
                        return stringArray[i];
                    }

                    @Override
                    public void onTitleClicked(int index) {
                        ((ViewPager) findViewCached(R.id.pager)).setCurrentItem(index, true);
                    }
                });
                // Offscreen limit equals the tab count, so every page stays alive once created:
                // with 3 titles each page keeps up to 3 neighbours on either side, and none is
                // torn down while swiping.
                TeamPagerAdapter teamPagerAdapter = new TeamPagerAdapter(getChildFragmentManager(), team, ArraysKt.toList(stringArray));
                ((ViewPager) findViewCached(R.id.pager)).setOffscreenPageLimit(stringArray.length);
                ((ViewPager) findViewCached(R.id.pager)).setAdapter(teamPagerAdapter);
                ((MagicIndicator) findViewCached(R.id.tab)).setNavigator(commonNavigator);
                // Binding after the navigator and adapter are set lets the indicator follow pager
                // scrolls; the pager then opens on index 1, the second tab, which ViewPager clamps
                // to page 0 when only one title exists.
                ViewPagerHelper.bind((MagicIndicator) findViewCached(R.id.tab), (ViewPager) findViewCached(R.id.pager));
                ((ViewPager) findViewCached(R.id.pager)).setCurrentItem(1, true);
            }
            // The team logo loads centre-cropped with a placeholder until the image arrives.
            GlideApp.with((CircleImageView) findViewCached(R.id.teamImage)).load(team.getPicname()).centerCrop().placeholder(2131099924).into((CircleImageView) findViewCached(R.id.teamImage));
            team.getShortTitle();
            ((TextView) findViewCached(R.id.teamTitle)).setText(team.getShortTitle());
            Address address = team.getAddress();
            String worldRank = team.getWorldRank();
            boolean hasWorldRank = true;
            // When worldRank is null or blank, the rank view keeps its
            // previous text.
            if (worldRank == null || StringsKt.isBlank(worldRank)) {
                hasWorldRank = false;
            }
            if (hasWorldRank) {
                ((TextView) findViewCached(R.id.worldRank)).setText("世界排名 " + team.getWorldRank());
            }
            // Same rule as the world rank: null or blank keeps the old text, otherwise a regional
            // rank of "12" is shown as "地区排名 12".
            String regionalRank = team.getRegionalRank();
            if (!(regionalRank == null || StringsKt.isBlank(regionalRank))) {
                ((TextView) findViewCached(R.id.countryRank)).setText("地区排名 " + team.getRegionalRank());
            }
            // The background image loads with this fragment as the Glide scope, unlike the logo,
            // which uses its image view.
            GlideApp.with(this).load(team.getLitpic()).centerCrop().placeholder(2131099681).into((AppCompatImageView) findViewCached(R.id.teamBg));
            // The country label is set only when the address, its country and a non-blank name all
            // exist; otherwise the view keeps its previous text.
            if (!(address == null || address.getCountry() == null)) {
                AddressValue country = address.getCountry();
                if (country == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String name = country.getName();
                if (!(name == null || StringsKt.isBlank(name))) {
                    AddressValue country2 = address.getCountry();
                    ((TextView) findViewCached(R.id.country)).setText("地区 " + (country2 != null ? country2.getName() : null));
                }
            }
        }
        if (game != null) {
            GlideRequests requests = GlideApp.with((AppCompatImageView) findViewCached(R.id.gameIcon));
            // A picname ending in "jpg" or "png" is loaded as it is. Otherwise
            // "64.jpg" is appended, so "abc" becomes "abc64.jpg".
            requests.load(game.getPicname() != null ? (StringsKt.endsWith(game.getPicname(), "jpg", false) || StringsKt.endsWith(game.getPicname(), "png", false)) ? game.getPicname() : game.getPicname() + "64.jpg" : game.getPicname() + "64.jpg").centerCrop().placeholder(2131099924).into((AppCompatImageView) findViewCached(R.id.gameIcon));
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // A restored instance has a non-null bundle, and then no request is made; only a fresh
        // creation loads the team info.
        if (getHelper() == null) {
            throw null;
        } else if (bundle == null) {
            TeamContract teamContract = presenter;
            if (teamContract != null) {
                String value = (String) teamId.getValue();
                TeamPresenter teamPresenter = (TeamPresenter) teamContract;
                // The call is subscribed with TeamResultConsumer for data, TeamErrorConsumer for
                // failures, an empty completion action and an unbounded request, and the
                // Disposable is kept in the presenter's disposables.
                Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(teamPresenter.dataManager.remoteSource.emperorApi.getTeamInfo(value))
                        .subscribe(new TeamResultConsumer<>(teamPresenter), new TeamErrorConsumer<>(teamPresenter),
                                Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
                teamPresenter.disposables.add(disposable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class destroys the view, then the view cache
        // is cleared; an uninjected presenter throws instead.
        TeamContract teamContract = presenter;
        if (teamContract != null) {
            ((TeamPresenter) teamContract).detach();
            super.onDestroyView();
            onViewDestroyed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * The presenter must be injected before this runs, since attachView is the first step and a
     * null presenter throws.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        TeamContract teamContract = presenter;
        if (teamContract != null) {
            ((TeamPresenter) teamContract).attachView(this);
            // Looks up the platform status-bar height resource; when it is not found the
            // identifier is 0 and the toolbar gets no top padding, otherwise the toolbar is pushed
            // down by that many pixels.
            int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int dimensionPixelSize = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
            ((Toolbar) findViewCached(R.id.toolbar)).setPadding(0, dimensionPixelSize, 0, 0);
            ((TextView) findViewCached(R.id.toolbarTitle)).setTextColor(getResources().getColor(2131099931));
            // The toolbar becomes the hosting activity's action bar with its built-in title hidden
            // and an up arrow; a null action bar afterwards throws a NullPointerException.
            getProxyActivity().setSupportActionBar((Toolbar) findViewCached(R.id.toolbar));
            ActionBar supportActionBar = getProxyActivity().getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowTitleEnabled(false);
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setHomeAsUpIndicator(2131230960);
                ((Toolbar) findViewCached(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // The up arrow routes to the activity's back handling rather than popping
                        // the fragment here.
                        getProxyActivity().onBackPressed();
                    }
                });
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back presses pop this fragment, and returning true marks the event as consumed.
        popFragment();
        return true;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void showError(String str, String str2) {
    }

    @Override
    public void onViewDestroyed() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492985;
    }

    /**
     * Returns null without caching when the fragment has no view yet or any more; found views are
     * cached by id until onViewDestroyed clears the map.
     */
    public View findViewCached(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
