/*
 * Binds each side-menu entry to a recycled row: the title, the icon, a divider under every row but
 * the last, a badge, and an arrow. The adapter gets its items from the presenter passed to the
 * base adapter. The arrow is first chosen by item type, and then a present badge overrides that
 * choice.
 */
package bramerex.ru.fitnesskit.app.menu.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.menu.presenter.BadgeData;
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem;
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter;
import bramerex.ru.fitnesskit.base.BaseListViewAdapter2;
import bramerex.ru.fitnesskit.util.UIUtils;

public class LeftMenuAdapter extends BaseListViewAdapter2<SideMenuPresenter, MenuItem> {

    public LeftMenuAdapter(Context context, SideMenuPresenter presenter) {
        super(context, presenter);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // используем созданные, но не используемые view
        View view = convertView;
        // Rows are recycled, so a new row is inflated only when the list has no old one to reuse.
        if (view == null) {
            view = lInflater.inflate(R.layout.side_menu_list_item, parent, false);
        }

        // A recycled row may have been the last row before, with its divider hidden, so the
        // divider is shown again first and then hidden only for the current last position.
        view.findViewById(R.id.moreItemDivider).setVisibility(View.VISIBLE);

        if (position == getCount() - 1) {
            view.findViewById(R.id.moreItemDivider).setVisibility(View.GONE);
        }

        // заполняем View в пункте списка данными: название и иконка
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getName());
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(getItem(position).getImage());

        BadgeData badge = getItem(position).getBadgeData();
        TextView badgeTextView = view.findViewById(R.id.notifications_number);
        View arrow = view.findViewById(R.id.arrow);
        // Items whose type equals 24 get an INVISIBLE arrow rather than GONE, so the row keeps the
        // arrow's space and stays aligned with the other rows.
        if (getItem(position).getType() != 24) {
            arrow.setVisibility(View.VISIBLE);
        } else {
            arrow.setVisibility(View.INVISIBLE);
        }
        if (badge == null) {
            badgeTextView.setVisibility(View.GONE);
        } else {
            badgeTextView.setVisibility(View.VISIBLE);
            badgeTextView.setText(badge.text);
            // A backgroundColor of 0 clears the badge background, so only the text shows. Any
            // other value loads the circle drawable and tints it with that color.
            if (badge.backgroundColor == 0) {
                badgeTextView.setBackgroundColor(0);
            } else {
                badgeTextView.setBackground(context.getDrawable(R.drawable.circle_background));
                UIUtils.setColorDrawable(badge.backgroundColor, badgeTextView.getBackground());
            }
            badgeTextView.setTextColor(badge.textColor);
            // When a badge is present, its own flag decides the arrow, and this replaces the
            // type-based choice made above.
            arrow.setVisibility(badge.arrowVisible ? View.VISIBLE : View.INVISIBLE);
        }

        return view;
    }
}
