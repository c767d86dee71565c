/*
 * Hosts the club list fragment in a full-content frame, sets the toolbar title and hides the
 * toolbar's club selection.
 */
package bramerex.ru.fitnesskit.modules.selectclub

import android.os.Bundle

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.ToolbarActivity
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubListFragment

class SelectClubActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.full_content_frame)

        initToolbar()
        setToolbarTitle(getString(R.string.select_club_title_choose_club))
        showToolbarClubSelection(false)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content_frame, SelectClubListFragment())
                .commit()
        }
    }

}
