/*
 * Swaps full-screen fragments into the R.id.content_frame container of the host activity and opens
 * login, bottom-sheet and dialog screens through one FragmentManager. Most screens go through
 * changeFragment, which adds a back stack entry and uses the fragment's class name as both the
 * entry name and the tag, so later pops can find a screen by class. Which More or login screen
 * opens depends on the static Settings values MORE_TAB_TYPE, DESIGN and LOGIN_FLOW. A single
 * main-screen fragment is kept in a static field, so every navigator instance reuses it until it
 * is cleared or replaced.
 */
package bramerex.ru.fitnesskit.app;

import bramerex.ru.fitnesskit.modules.search_client.model.flow_storage.SearchClientFlowStorage;
import bramerex.ru.fitnesskit.modules.search_client.view.SearchClientFragment;
import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.LoginFlow;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.app.menu.view.MoreFragment;
import bramerex.ru.fitnesskit.app.menu.view.MoreFragment2;
import bramerex.ru.fitnesskit.modules.analysis.view.AnalysisFragment;
import bramerex.ru.fitnesskit.modules.chat.chat_room.view.ChatRoomFragment;
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsFragment;
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment;
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsCategoriesFragment;
import bramerex.ru.fitnesskit.modules.history.trainings_and_visits.HistoryOfLessonsAndVisitsFragment;
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsFragment;
import bramerex.ru.fitnesskit.modules.news_new.view.NewsFragment;
import bramerex.ru.fitnesskit.modules.notebook_progress.view.NotebookProgressFragment;
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialCategoriesFragment;
import bramerex.ru.fitnesskit.modules.online_renta_service.main.view.OnlineRentaServiceFragment;
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountFragment;
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2;
import bramerex.ru.fitnesskit.modules.profile.account2.view.PurchasedServicesFragment;
import bramerex.ru.fitnesskit.modules.profile.club_cards.view.ClubCardsFragment;
import bramerex.ru.fitnesskit.modules.profile.debts.view.DebtsFragment;
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment2;
import bramerex.ru.fitnesskit.modules.profile.login.view.SmsLoginFragment;
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2Fragment;
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyFragment;
import bramerex.ru.fitnesskit.modules.profile.oauth.view.OAuthLoginFragment;
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsFragment3;
import bramerex.ru.fitnesskit.modules.qr_code.view.QRCodeFragment;
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment;
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsFragment2;
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubFragment;
import bramerex.ru.fitnesskit.modules.team.departments.view.DepartmentsFragment;
import bramerex.ru.fitnesskit.modules.team.personal_appointment.view.PersonalAppointmentFragment;
import bramerex.ru.fitnesskit.modules.team.team.view.TeamFragment;
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen;
import bramerex.ru.fitnesskit.ui.FlowBottomSheetDialogFragment;

public class FragmentNavigator {
    /**
     * Static, so the cached main screen outlives this navigator and its activity; it is set by
     * navigateToMainScreen and navigateToMoreNewInstance and reset by clearNewMoreScreenInstance.
     */
    private static Fragment mainFragmentInstance;
    private final FragmentManager fragmentManager;
    protected FitnessKitApp app;
    protected Activity activity;

    public FragmentNavigator(Activity activity, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // Casts the application context, so the host application must be a FitnessKitApp or
        // construction throws ClassCastException.
        this.app = (FitnessKitApp) activity.getApplicationContext();
        this.activity = activity;
    }

    public void openChatRooms() {
        // Unlike changeFragment this sets no tag and adds no back stack entry, and it uses plain
        // commit, which throws IllegalStateException if it runs after the activity has saved its
        // state.
        this.fragmentManager.beginTransaction().replace(R.id.content_frame, new ChatRoomFragment()).commit();
    }

    public Fragment getMainFragmentInstance() {
        return mainFragmentInstance;
    }

    /**
     * The fragment is handed to FlowBottomSheetDialogFragment with this navigator's manager rather
     * than placed in content_frame.
     */
    public void showInPullUp(Fragment fragment) {
        FlowBottomSheetDialogFragment.showBottomSheet(this.fragmentManager, fragment);
    }

    public void clearBackstackToBottom() {
        // With a null name this pops every back stack entry, down to the screen that was never
        // added to the stack.
        this.fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void openPendingModule() {
        // The tag is chosen by the same conditions navigateToLogin uses, so the two must change
        // together; for example, LOGIN_FLOW OAUTH gives "OAuthLoginFragment", and DESIGN SURGUT
        // with a non-OAuth flow gives "SmsLogin2Fragment".
        String fragmentTag = Settings.LOGIN_FLOW == LoginFlow.OAUTH ? "OAuthLoginFragment" : (Settings.DESIGN == TypeDesign.SURGUT || Settings.LOGIN_FLOW == LoginFlow.FITPASS_SMS) ? "SmsLogin2Fragment" : "SmsLoginFragment";
        Fragment fragment = this.fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment != null) {
            // The inclusive pop by name removes the login entry and every entry added above it; if
            // no login screen is found, nothing happens and the pending module is not opened.
            this.fragmentManager.popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The pending module opens only when the host is a BottomNavigationBarActivity; other
            // hosts just get the login screen popped.
            if (this.activity instanceof BottomNavigationBarActivity) {
                ((BottomNavigationBarActivity) this.activity).navigationBar.presenter.openPendingModule();
            }
        }
    }

    public FragmentManager getFragmentManagerInstance() {
        return this.fragmentManager;
    }

    public void navigateToNews() {
        changeFragment(new NewsFragment());
    }

    public void navigateToContacts() {
        changeFragment(new ContactsFragment());
    }

    public void navigateToPromotions() {
        changeFragment(new PromotionsFragment3());
    }

    public void navigateToSchedule() {
        changeFragment(new TimeTableFragment());
    }

    public void navigateToChangeClub() {
        changeFragment(new SelectClubFragment());
    }

    public void navigateToChangeProfile(String phone) {
    }

    public void navigateToTeam() {
        changeFragment(new TeamFragment());
    }

    public void navigateToTeamDepartments() {
        changeFragment(new DepartmentsFragment());
    }

    public void navigateToMessages() {
        changeFragment(new NotificationsFragment());
    }

    public void navigateToOnlineMaterials() {
        changeFragment(new OnlineMaterialCategoriesFragment());
    }

    public void navigateToOnlineRentaService() {
        changeFragment(new OnlineRentaServiceFragment());
    }

    /**
     * Lazily creates the NewMoreScreen once and then reuses that same fragment object on later
     * calls.
     */
    public void navigateToMainScreen() {
        if (mainFragmentInstance == null) {
            mainFragmentInstance = new NewMoreScreen();
        }
        changeFragment(mainFragmentInstance);
    }

    /**
     * Unlike navigateToMore, the "new2022" branch always builds a fresh NewMoreScreen and
     * overwrites the cached one, so later navigateToMainScreen calls show this new instance.
     */
    public void navigateToMoreNewInstance() {
        if (Settings.MORE_TAB_TYPE.equals("new2022")) {
            mainFragmentInstance = new NewMoreScreen();
            changeFragment(mainFragmentInstance);
        } else if (Settings.DESIGN == TypeDesign.SURGUT) {
            changeFragment(new MoreFragment2());
        } else {
            changeFragment(new MoreFragment());
        }
    }

    /**
     * In the "new2022" case the cached main screen is reused through navigateToMainScreen; other
     * More layouts are built new each time.
     */
    public void navigateToMore() {
        if (Settings.MORE_TAB_TYPE.equals("new2022")) {
            navigateToMainScreen();
        } else if (Settings.DESIGN == TypeDesign.SURGUT) {
            changeFragment(new MoreFragment2());
        } else {
            changeFragment(new MoreFragment());
        }
    }

    public void navigateToAnalysis() {
        changeFragment(new AnalysisFragment());
    }

    public void navigateToLogin() {
        if (Settings.LOGIN_FLOW == LoginFlow.OAUTH) {
            // Each login branch uses its screen's name as both the back stack name and the tag,
            // which is what openPendingModule looks up and pops.
            this.fragmentManager.beginTransaction().setTransition(8194).addToBackStack("OAuthLoginFragment").replace(R.id.content_frame, new OAuthLoginFragment(), "OAuthLoginFragment").commitAllowingStateLoss();
        } else if (Settings.DESIGN == TypeDesign.SURGUT || Settings.LOGIN_FLOW == LoginFlow.FITPASS_SMS) {
            this.fragmentManager.beginTransaction().setTransition(8194).addToBackStack("SmsLogin2Fragment").replace(R.id.content_frame, new SmsLogin2Fragment(), "SmsLogin2Fragment").commitAllowingStateLoss();
        } else {
            this.fragmentManager.beginTransaction().setTransition(8194).addToBackStack("SmsLoginFragment").replace(R.id.content_frame, new SmsLoginFragment(), "SmsLoginFragment").commitAllowingStateLoss();
        }
    }

    /**
     * After this the next navigateToMainScreen builds a new NewMoreScreen.
     */
    public void clearNewMoreScreenInstance() {
        mainFragmentInstance = null;
    }

    /**
     * DESIGN SURGUT selects the second account layout; every other design gets AccountFragment.
     */
    public void navigateToAccount() {
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            changeFragment(new AccountFragment2());
        } else {
            changeFragment(new AccountFragment());
        }
    }

    public void navigateToChat() {
        changeFragment(new ChatRoomFragment());
    }

    public void navigateToGoodsCategories(String data) {
        // The given data is the first argument and the second is always empty; navigate's case 16
        // passes two empty strings.
        changeFragment(CategoriesFragment.Companion.newInstance(data, ""));
    }

    public void navigateToProductCategories() {
        changeFragment(new GoodsCategoriesFragment());
    }

    public void openClientSearch() {
        // The admin's "+" in the chat list: the picked client comes back to ChatRoomInteractorImpl
        // through the shared SearchClientFlowStorage.
        changeFragment(SearchClientFragment.Companion.newInstance(SearchClientFlowStorage.instance));
    }

    public void navigateToScheduledLessons() {
        changeFragment(new ScheduledLessonsFragment2());
    }

    public void navigateToPersonalAppointment() {
        changeFragment(new PersonalAppointmentFragment());
    }

    public void navigateToClubCards() {
        changeFragment(new ClubCardsFragment());
    }

    public void navigateToQRCode() {
        changeFragment(new QRCodeFragment());
    }

    public void navigateToNotebookProgress() {
        changeFragment(new NotebookProgressFragment());
    }

    public void removeLastFragmentFromBackstack() {
        // Pops only the top back stack entry; FragmentManager does this asynchronously, and on an
        // empty stack nothing is removed.
        this.fragmentManager.popBackStack();
    }

    /**
     * Maps a numeric module type code to a new screen and opens it with changeFragment; for
     * example, 3 opens the timetable and 204 the history of lessons and visits.
     */
    public void navigate(int moduleType) {
        Fragment fragment;
        switch (moduleType) {
            case 3:
                fragment = new TimeTableFragment();
                break;
            case 4:
                fragment = new ContactsFragment();
                break;
            case 5:
                fragment = new PromotionsFragment3();
                break;
            case 7:
                fragment = new NotificationsFragment();
                break;
            case 10:
                fragment = new NewsFragment();
                break;
            case 15:
                fragment = new ChatRoomFragment();
                break;
            case 16:
                fragment = CategoriesFragment.Companion.newInstance("", "");
                break;
            case 19:
                fragment = new OnlineMaterialCategoriesFragment();
                break;
            case 20:
                fragment = new DepartmentsFragment();
                break;
            case 21:
                fragment = new ScheduledLessonsFragment2();
                break;
            case 31:
                fragment = new OnlineRentaServiceFragment();
                break;
            case 34:
                fragment = new ClubCardsFragment();
                break;
            case 200:
                fragment = new DebtsFragment();
                break;
            case 201:
                fragment = new PurchasedServicesFragment();
                break;
            case 202:
                fragment = new MyFamilyFragment();
                break;
            case 203:
                fragment = new DepositFragment2();
                break;
            case 204:
                fragment = new HistoryOfLessonsAndVisitsFragment();
                break;
            // Codes with no case, such as 6 or 100, leave the fragment null so the call does
            // nothing.
            default:
                fragment = null;
                break;
        }
        if (fragment != null) {
            changeFragment(fragment);
        }
    }

    /**
     * Back stack name and tag are the fully qualified class name, so opening the same screen twice
     * gives two entries with the same name; commitAllowingStateLoss lets the call run after state
     * is saved, at the cost of the transaction possibly being lost on restore.
     */
    public void changeFragment(Fragment fragment) {
        this.fragmentManager.beginTransaction().setTransition(8194).addToBackStack(fragment.getClass().getName()).replace(R.id.content_frame, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    /**
     * Replaces the content without a back stack entry, so Back returns to whatever entry was on
     * top before, not to the replaced screen.
     */
    public void changeFragmentNoBackStack(Fragment fragment) {
        this.fragmentManager.beginTransaction().setTransition(8194).replace(R.id.content_frame, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    /**
     * The four values are animation resources: enter and exit play on this transaction, popEnter
     * and popExit when its back stack entry is popped.
     */
    public void changeFragmentWithCustomAnimation(Fragment fragment, int enter, int exit, int popEnter, int popExit) {
        this.fragmentManager.beginTransaction().setCustomAnimations(enter, exit, popEnter, popExit).addToBackStack(fragment.getClass().getName()).setTransition(8194).replace(R.id.content_frame, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    /**
     * Zeroes all four custom animations and adds no back stack entry, so the swap cannot be undone
     * with Back.
     */
    public void changeFragmentWithoutAnimation(Fragment fragment) {
        this.fragmentManager.beginTransaction().setCustomAnimations(0, 0, 0, 0).setTransition(8194).replace(R.id.content_frame, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    /**
     * The dialog is tagged with its class name, so it can be found later with findFragmentByTag on
     * the same manager.
     */
    public void showDialogFragment(DialogFragment dialogFragment) {
        dialogFragment.show(this.fragmentManager, dialogFragment.getClass().getName());
    }
}
