/*
 * Builds the left navigation drawer on top of views that the activity already holds. The
 * constructor only looks those views up. initSideMenu then creates the presenter, adds a header
 * row, attaches the adapter and the click handler, and wires the toolbar toggle. Clicks and drawer
 * openings are forwarded to the presenter, which calls back through updateView to refresh the
 * list. The unread-message request runs once at setup and again each time the drawer opens.
 */
package bramerex.ru.fitnesskit.app.menu.view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FragmentNavigator;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.menu.MenuAssembler;
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter;

public class SideMenu implements SideMenuView {

    private DrawerLayout drawer;
    private ListView menuListView;
    private LeftMenuAdapter adapter;
    private TextView name;
    private TextView address;

    private MainActivity activity;
    private FragmentNavigator navigator;
    /**
     * Stays null until initSideMenu runs, so onBackPressed must not be called before that.
     */
    SideMenuPresenter presenter;


    /**
     * The activity's layout must already be set here, otherwise both lookups return null.
     */
    public SideMenu(MainActivity activity, FragmentNavigator navigator) {
        this.activity = activity;
        this.navigator = navigator;

        menuListView = activity.findViewById(R.id.menu_list_view);
        drawer = activity.findViewById(R.id.drawer_layout);
    }


    /**
     * The presenter is built first because the adapter and the click listener both read it. The
     * header is added before setAdapter, which is the order older ListView versions require.
     */
    public void initSideMenu() {
        initPresenter();
        presenter.requestUnreadMessages();

        LayoutInflater inflater = LayoutInflater.from(activity);
        View header = inflater.inflate(R.layout.side_menu_header, null);
        // Passing false for isSelectable makes the header row not react to clicks.
        menuListView.addHeaderView(header, null, false);

        adapter = new LeftMenuAdapter(activity, presenter);
        menuListView.setAdapter(adapter);

        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // ListView positions include the header rows, so they are shifted to adapter
                // indices. For example, with one header, tapping list position 1 gives item 0.
                position -= menuListView.getHeaderViewsCount();
                presenter.onItemClick(parent, view, position, id);
                // The drawer closes after every item click, whatever the presenter does with it.
                drawer.closeDrawers();
            }
        });



        addHomeButton();
    }


    private void initPresenter() {
        // The assembler receives this view and the navigator and returns the presenter wired to
        // them.
        presenter = new MenuAssembler().assemble(this, navigator);
    }

    public void onBackPressed() {
        presenter.pressedBack();
    }


    private void addHomeButton() {
        // Assumes the activity has a support action bar, which is the toolbar set up elsewhere by
        // the activity.
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        addActionBarDrawerToggle();
    }


    private void addActionBarDrawerToggle() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                activity, drawer, toolbar, R.string.open, R.string.close);
        toggle.setDrawerIndicatorEnabled(true);
        // syncState makes the hamburger icon match whether the drawer is currently open or closed.
        toggle.syncState();

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
             @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Re-fetches unread counts on every open, so the badges are current each time the
                // user looks.
                presenter.requestUnreadMessages();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    @Override
    public void updateView() {
        // The adapter is null until initSideMenu runs, and an update arriving before that is
        // ignored.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void updateNotificationCount(final int count) {

    }

    @Override
    public void updateOnlineCount(final int count) {


    }


    @Override
    public void showClub(String clubInfo) {

    }

    public void open() {
        // Opens the drawer that slides in from the left edge.
        drawer.openDrawer(Gravity.LEFT);
    }
}
