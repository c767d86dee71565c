/*
 * Hosts club selection with a tab picker that switches the content frame between a list fragment
 * and a map fragment. On first creation it shows the list, and each tab tap swaps in a fresh
 * fragment.
 */
package bramerex.ru.fitnesskit.modules.selectclub

import android.os.Bundle

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.ToolbarActivity
import bramerex.ru.fitnesskit.modules.selectclub.view.OnPickerClickListener
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubListFragment
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubMapFragment
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubPickerView

class SelectClubActivity2 : ToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_club_activity)

        initToolbar()
        setToolbarTitle(getString(R.string.select_club_title_choose_club))
        showToolbarClubSelection(false)

        // This runs only on first creation, because after recreation the fragment manager has
        // already restored whichever tab fragment was showing.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, SelectClubListFragment())
                .commit()
        }

        // The listener is set on every onCreate, including after recreation, because the restored
        // fragment does not bring the listener back.
        with(findViewById<SelectClubPickerView>(R.id.club_tab_picker)) {
            this.setOnPickerClickListener(object : OnPickerClickListener {
                override fun tabListClicked() {
                    // Each tap builds a new fragment, so the state of the previous tab is lost.
                    // Nothing is added to the back stack, so Back does not return to the previous
                    // tab.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, SelectClubListFragment())
                        .commit()
                }

                override fun tabMapClicked() {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, SelectClubMapFragment())
                        .commit()
                }
            })
        }
    }

}
