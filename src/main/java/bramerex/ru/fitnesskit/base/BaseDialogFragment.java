/*
 * Deprecated dialog-fragment base that wraps a subclass layout inside a common container, which
 * holds an error label and can host an inflated error screen. onCreateView inflates both layouts,
 * then calls initPresenter and the two initViews hooks. onViewCreated then runs initViewsKotlin
 * and requestData. onDestroyView drops the view references and detaches the presenter. Toolbar,
 * navigation, alert and URL helpers forward to MainActivity or to system intents. A progress
 * dialog is shown on request and can be hidden by a local broadcast, but only while the fragment
 * is resumed.
 */
package bramerex.ru.fitnesskit.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.yandex.metrica.YandexMetrica;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FragmentNavigator;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment;
import bramerex.ru.fitnesskit.util.CalendarManager;
import bramerex.ru.fitnesskit.util.UIUtils;

@Deprecated
public abstract class BaseDialogFragment<Presenter> extends DialogFragment implements BaseView {

    public final static String TAG = "BaseDialogFragment";

    /**
     * Action for the local broadcast that hides the progress dialog. The receiver listens for it
     * only between onResume and onPause.
     */
    public static final String HIDE_PROGRESS_BAR_FILTER = "HIDE_PROGRESS_BAR_FILTER";

    /**
     * Set through setPresenter or by a subclass in initPresenter. clearPresenter understands only
     * the two base presenter types.
     */
    protected Presenter presenter;
    protected TextView errorLabel;
    /**
     * The outer container from base_fragment. The field is null before onCreateView and after
     * onDestroyView, and the error helpers check it to know whether views exist.
     */
    private ViewGroup containerView;
    /**
     * The subclass layout, which is hidden while an error label or error screen is shown.
     */
    private View view;
    private View layoutErrorLabelWithIcon = null;
    /**
     * The view hidden by the last addErrorScreen call, which removeErrorScreen shows again.
     */
    private View hiddenView = null;
    protected ProgressDialogFragment progressDialogFragment;
    protected FullScreenDialogImage fullScreenDialogImage;

    /**
     * A single final instance, so the receiver unregistered in onPause is the same object that was
     * registered in onResume.
     */
    private final HideProgressBarBroadcastReceiver hideProgressBarBroadcastReceiver = new HideProgressBarBroadcastReceiver();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress dialog is created once per fragment instance. Because the instance is
        // retained, it and the other fields survive configuration changes.
        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setCancelable(true);
        setRetainInstance(true);
    }

    @Override
    public void reload() {

    }


    @Override
    public void showImageInFullScreen(String imageUrl) {
        // Each call replaces the field, so hideFullScreenImage dismisses only the most recent
        // image. It must follow a show, because the field starts out null.
        fullScreenDialogImage = new FullScreenDialogImage(imageUrl);
        fullScreenDialogImage.setCancelable(true);
        fullScreenDialogImage.show(getChildFragmentManager(), "");
    }

    //функции для баз фрагмента
    @Override
    public void hideFullScreenImage() {
        fullScreenDialogImage.dismiss();
    }

    @Override
    public void showProgressBar() {
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        progressDialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideProgressBar() {
        progressDialogFragment.dismiss();
    }

    @Override
    public void showNetworkError() {
        showAlert(getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_desc));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass layout is inflated without attaching and then added to the base container.
        // The container, not the subclass view, is returned as the fragment's root.
        containerView = (ViewGroup) inflater.inflate(R.layout.base_fragment, container, false);
        view = inflater.inflate(getLayoutResource(), container, false);
        containerView.addView(view);
        errorLabel = containerView.findViewById(R.id.error_label);
        layoutErrorLabelWithIcon = containerView.findViewById(R.id.LayoutErrorLabelWithIcon);
        // initPresenter runs before both initViews hooks, so views can use the presenter. The
        // hooks then run in order: first with the view only, then with the inflater.
        initPresenter();
        initViews(view);
        initViews(view, inflater);
        return containerView;
    }

    protected void hideKeyboard() {
        // Uses the focused view's window token, and does nothing when no view has focus.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViewsKotlin runs before requestData, so data is requested only after the views are
        // ready.
        initViewsKotlin(view, savedInstanceState);
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The instance is retained across configuration changes, so references to the destroyed
        // views are dropped and the presenter is detached from this view.
        this.view = null;
        this.containerView = null;
        clearPresenter();
    }

    protected void clearPresenter() {
        // A BasePresenter has its view set to null, and a BasePresenter2 is told to clear its
        // view. A presenter of any other type is left as it is.
        if (presenter != null && presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).setView(null);
        } else if (presenter != null && presenter instanceof BasePresenter2) {
            ((BasePresenter2) presenter).clearView();
        }
    }


    /**
     * Empty hooks that subclasses override as needed. They are called in the order set by
     * onCreateView and onViewCreated.
     */
    protected void initPresenter() {

    }

    protected void initViews(View view) {

    }

    protected void initViewsKotlin(View view, Bundle savedInstanceState) {

    }

    protected void initViews(View view, LayoutInflater inflater) {

    }

    protected void requestData() {

    }

    protected void yandexMetricaEvent(final String title) {
        // The reported event name is the OPEN_SCREEN prefix followed directly by the given title.
        YandexMetrica.reportEvent(MetricaEvent.OPEN_SCREEN + title);
    }

    protected String getScreenName() {
        return "";
    }

    protected void setToolbarTitle(String title) {
        // Uses the default navigation bar color from Settings.
        setToolbarTitle(title, Settings.NAVIGATION_BAR_COLOR);
    }

    protected void hideToolbar() {
        // Passes an empty title and color 0. setToolbarTitle still reports an analytics event for
        // it, either the screen name or, when none is set, an empty title.
        setToolbarTitle("", 0);
    }

    protected void makeToolbarInvisible() {
        getActivity().findViewById(R.id.toolbarLayout).setVisibility(View.INVISIBLE);
    }

    protected void increaseContentFrameSize() {
        ConstraintLayout fullFrame = getActivity().findViewById(R.id.full_frame);
        ConstraintSet constraintSet = new ConstraintSet();
        // Clones the current constraints and re-anchors the content frame's top to the parent's
        // top, so the content reaches behind the toolbar. The toolbar is then brought to the front
        // so it stays visible over the content.
        constraintSet.clone(fullFrame);
        constraintSet.clear(R.id.content_frame, ConstraintSet.TOP);
        constraintSet.connect(R.id.content_frame, ConstraintSet.TOP, R.id.full_frame, ConstraintSet.TOP);
        constraintSet.applyTo(fullFrame);
        bringToolbarOnTopOfContent();
    }

    protected void returnBackContentFrameSize() {
        ConstraintLayout fullFrame = getActivity().findViewById(R.id.full_frame);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(fullFrame);
        constraintSet.clear(R.id.content_frame, ConstraintSet.TOP);
        // Puts the content frame's top back under the toolbar's bottom, which undoes
        // increaseContentFrameSize.
        constraintSet.connect(R.id.content_frame, ConstraintSet.TOP, R.id.toolbarLayout, ConstraintSet.BOTTOM);
        constraintSet.applyTo(fullFrame);
        bringToolbarOnTopOfContent();
    }

    protected void bringContentFrameOnTopOfToolbar() {
        getActivity().findViewById(R.id.content_frame).bringToFront();
    }

    protected void bringToolbarOnTopOfContent() {
        getActivity().findViewById(R.id.toolbarLayout).bringToFront();
    }

    protected void setToolbarTitle(String title, int navigationBarBackgroundColor) {
        // A non-empty screen name overrides the title as the analytics event name. For example,
        // title "Schedule" with screen name "" reports OPEN_SCREEN followed by "Schedule".
        if (getScreenName().isEmpty()) {
            yandexMetricaEvent(title);
        } else {
            yandexMetricaEvent(getScreenName());
        }
        Activity activity = getActivity();
        // Toolbar changes are supported only in MainActivity. Any other host activity is reported
        // to ErrorHandler with its class name, and nothing else happens.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setToolbar(title, navigationBarBackgroundColor, shouldShowNotificationsView());
        } else {
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }

    protected void addViewToToolbar(View view) {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).addViewsToRight(view);
        } else {
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }


    protected void addTrainerViewToToolbar(final String name, final String fieldOfAction, final String imageURL, Function0<Unit> onClickListener) {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).addTrainerViewToCenter(name, fieldOfAction, imageURL, onClickListener);
        } else {
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }


    @Override
    public void dismissPullUp() {
        Context context = getContext();
        if (context != null) {
            // Sent only while a context is attached. Receivers listening for this action through
            // LocalBroadcastManager get the message.
            Intent hidePullUpIntent = new Intent("bramerex.ru.fitnesskit.ui.BaseBottomSheetDialogFragment.HIDE_ACTION");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(hidePullUpIntent);
        }
    }

    protected void showToolbarBackButton(Boolean show) {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showToolbarBackButton(show);
        } else {
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }

    protected void showToolbarCloseButton(Boolean show) {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showToolbarCloseButton(show);
        } else {
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }

    protected boolean shouldShowNotificationsView() {
        return Settings.IS_NOTIFICATIONS_VIEW_VISIBLE;
    }

    @Override
    public void showAlert(String title, String message) {
        // Uses empty content descriptions for the title and the button.
        showAlert(title, message, "", "");
    }

    public void showAlert(String title, String message, String contentDescriptionTitle, String contentDescirptionPositiveBtn) {
        TextView alertTitle = UIUtils.getAlertCustomTitle(getContext());
        alertTitle.setText(title);
        alertTitle.setContentDescription(contentDescriptionTitle);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The custom title view is always built but is attached only when the title is non-empty,
        // so an empty title shows a dialog without a title.
        if (!title.isEmpty()) {
            builder.setCustomTitle(alertTitle);
        }
        builder.setMessage(message);
        builder.setPositiveButton(R.string.alert_positive_button_good, null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // AlertDialog creates its buttons only on show, so the positive button is looked up after
        // show.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setContentDescription(contentDescirptionPositiveBtn);
    }


    @Override
    public void showDialog(String title, CharSequence message, String positiveButton, String negativeButton, DialogInterface.OnClickListener okClickHandler) {
        final Context context = getContext();
        if (context != null) {
            // Skipped when the fragment is not attached to a context.
            FKDialog.INSTANCE.show(context, title, message, positiveButton, negativeButton, okClickHandler);
        }
    }

    @Override
    public void showCommonErrorMessage() {
        // Empty title and button texts are passed, and no click handler is given.
        showDialog("", Settings.COMMON_ERROR_MESSAGE, "", "", null);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void addErrorLabel(String text) {
        addErrorLabel(text, "");
    }

    protected void addErrorLabel(String text, String contentDescription) {
        // Does nothing when the fragment is detached or its views are gone. In that case the
        // content is not hidden either.
        if (getActivity() == null) {
            return;
        }

        if (containerView != null) {
            errorLabel.setVisibility(View.VISIBLE);
            errorLabel.setText(text);
            errorLabel.setContentDescription(contentDescription);
            // The content is hidden while the label shows. removeErrorLabel reverses this and has
            // no guard, so it needs the views from onCreateView.
            view.setVisibility(View.GONE);
        }
    }

    protected void removeErrorLabel() {
        errorLabel.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    protected void addErrorScreen(String text, int image) {
        addErrorScreen(text, image, view, containerView);
    }

    /**
     * Overload for a caller that supplies its own content view and container. It returns early
     * when the fragment is detached or the container is null.
     */
    protected void addErrorScreen(String text, int image, View view, ViewGroup containerView) {
        if (getActivity() == null || containerView == null) {
            return;
        }

        // Inflated with the container only for layout params, then added explicitly. The field
        // keeps this latest screen so removeErrorScreen can find it.
        layoutErrorLabelWithIcon = LayoutInflater.from(getContext()).inflate(R.layout.error_label_with_icon, containerView, false);
        containerView.addView(layoutErrorLabelWithIcon);

        TextView errorLabel = layoutErrorLabelWithIcon.findViewById(R.id.textError);
        ImageView errorLabelImage = layoutErrorLabelWithIcon.findViewById(R.id.imageError);
        errorLabelImage.setImageResource(image);
        errorLabel.setText(text);
        // Remembers which view to show again when the screen is removed.
        hiddenView = view;

        view.setVisibility(View.GONE);
        layoutErrorLabelWithIcon.setVisibility(View.VISIBLE);
    }

    protected void addErrorScreen(final String title, final String label,
                                  @DrawableRes final int image) {
        // Same flow as the other overload, except it always uses the fragment's own view and
        // container and also shows a title.
        if (getActivity() == null || containerView == null) {
            return;
        }

        layoutErrorLabelWithIcon = LayoutInflater.from(getContext()).inflate(R.layout.error_label_with_icon, containerView, false);
        containerView.addView(layoutErrorLabelWithIcon);

        ImageView errorLabelImage = layoutErrorLabelWithIcon.findViewById(R.id.imageError);
        TextView errorTitle = layoutErrorLabelWithIcon.findViewById(R.id.textErrorTitle);
        // The title view is made visible only by this overload.
        errorTitle.setVisibility(View.VISIBLE);
        TextView errorLabel = layoutErrorLabelWithIcon.findViewById(R.id.textError);
        errorLabelImage.setImageResource(image);
        errorTitle.setText(title);
        errorLabel.setText(label);
        hiddenView = view;

        view.setVisibility(View.GONE);
        layoutErrorLabelWithIcon.setVisibility(View.VISIBLE);
    }

    protected void removeErrorScreen() {
        // Does nothing when no error screen is shown.
        if (layoutErrorLabelWithIcon == null) {
            return;
        }
        // The screen is removed from whatever parent it was added to, which may be a container
        // supplied to the four-argument overload.
        ViewParent parent = layoutErrorLabelWithIcon.getParent();
        ((ViewGroup) parent).removeView(layoutErrorLabelWithIcon);
        hiddenView.setVisibility(View.VISIBLE);
        hiddenView = null;
        layoutErrorLabelWithIcon = null;
    }

    //функции для навигации

    @Override
    public FragmentNavigator getFragmentNavigator() {
        // The cast requires the host to be MainActivity.
        return ((MainActivity) getActivity()).getNavigator();
    }

    @Override
    public void start(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void openUrl(String url) {
        // ACTION_VIEW lets the system pick a handler. openUrlExternal uses a Custom Tab, and
        // openUrlInternal uses an in-app web view screen.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        start(intent);
    }

    @Override
    public void openUrlExternal(final String url) {
        final Context context = getContext();
        if (context != null) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(context, Uri.parse(url));
        }
    }

    @Override
    public void openUrlInternal(final String url, final String title) {
        final FragmentNavigator navigator = getFragmentNavigator();
        // Does nothing when the activity has no navigator.
        if (navigator != null) {
            navigator.changeFragment(WebViewScreenFragment.Companion.newInstance(title, url));
        }
    }

    @Override
    public void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        start(intent);
    }

    @Override
    public void back() {
        //делаем бэк в активити
        getActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (context != null) {
            // Registering here and unregistering in onPause means the hide broadcast takes effect
            // only while the fragment is resumed.
            LocalBroadcastManager.getInstance(context).registerReceiver(hideProgressBarBroadcastReceiver,
                    new IntentFilter(HIDE_PROGRESS_BAR_FILTER));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(hideProgressBarBroadcastReceiver);
        }
    }

    class HideProgressBarBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dismisses the progress dialog created in onCreate.
            hideProgressBar();
        }
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The layout inflated into the base container in onCreateView.
     */
    protected abstract int getLayoutResource();

    @Override
    public void addToCalendar(String title, Date dateEvent,  String timeStart, String timeEnd) {
        // The calendar intent is built by CalendarManager and started directly.
        Intent intent = CalendarManager.INSTANCE.createEvent(title, dateEvent, timeStart, timeEnd);
        startActivity(intent);
    }
}
