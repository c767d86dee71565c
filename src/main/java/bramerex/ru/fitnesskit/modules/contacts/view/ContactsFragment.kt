/*
 * Shows club contacts as a Google map with one marker per club above a ViewPager of per-club
 * contact pages, and passes taps on those pages to the presenter as the pager's current index.
 * Club data enters through updateView and the map through onMapReady, and each of them draws the
 * markers only if the other has already arrived, so markers appear whichever comes first. Swiping
 * a page moves the camera to that page's club. A call tap first checks CALL_PHONE and, if it is
 * missing, asks for it and retries the call in onRequestPermissionsResult.
 */
package bramerex.ru.fitnesskit.modules.contacts.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.yandex.metrica.YandexMetrica

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.contacts.ContactsAssembler
import bramerex.ru.fitnesskit.modules.contacts.ContactsSettings
import bramerex.ru.fitnesskit.modules.contacts.presenter.ContactsPresenter
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.screens.new_more.select_club_screen.view.SelectClubScreen
import bramerex.ru.fitnesskit.util.CommonUtils

class ContactsFragment : BaseFragment<ContactsPresenter>(), ContactsView, GoogleApiClient.ConnectionCallbacks,
    OnMapReadyCallback, ClubContactsFragment.ClickHandler{

    companion object{
        /**
         * Stores the pull-up flag in the arguments Bundle so it survives re-creation of the
         * fragment; isOpenedFromPullup reads it back, and it defaults to false.
         */
        fun newInstance(openedFromPullup: Boolean = false): ContactsFragment{
            val args = Bundle()
            val fragment = ContactsFragment()
                args.putBoolean(OPENED_FROM_PULLUP, openedFromPullup)
            fragment.arguments = args
            return fragment
        }

        const val OPENED_FROM_PULLUP = "opened_from_pullup"
        /**
         * Camera zoom level used both when paging and in setUpMap, converted to Float at each use.
         */
        val ZOOM = 16
        /**
         * Request code passed with the CALL_PHONE request and matched again in
         * onRequestPermissionsResult.
         */
        val CALL_PHONE_PERMISSION = 17

        val SELECTED_CLUB_MARKER_SIZE = 48
        val DEFAULT_MARKER_SIZE = 32
    }

    /**
     * Stays null until onMapReady runs, so every use goes through a null check or a safe call.
     */
    private var map: GoogleMap? = null
    /**
     * Local copy of the last clubs given to updateView; shareClicked indexes it by the pager
     * position.
     */
    private var clubs: MutableList<ClubData> = mutableListOf()

    /**
     * Clears before adding, so a repeated call replaces the list rather than appending to it.
     */
    override fun updateView(clubs: List<ClubData>) {
        this.clubs.clear()
        this.clubs.addAll(clubs)
        // The page is set after the adapter is told the data changed, so a refresh lands on the
        // presenter's selected club rather than the old position.
        requireView().findViewById<ViewPager>(R.id.clubsViewPager)?.adapter?.notifyDataSetChanged()
        requireView().findViewById<ViewPager>(R.id.clubsViewPager)?.currentItem = presenter.getSelectedClubIndex()
        // If the map is not ready yet, onMapReady draws these clubs later from the field.
        if (map != null)
            setUpMap(clubs)
    }

    override fun getLayoutResource(): Int = R.layout.contacts_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(ContactsSettings.TITLE)
        showToolbarBackButton(true)
        initMap()
        requireView().findViewById<ViewPager>(R.id.clubsViewPager).apply {
            // Keeps two pages on each side of the current one alive.
            offscreenPageLimit = 2
            // The adapter uses childFragmentManager, so its page fragments are tied to this
            // fragment's lifecycle.
            adapter = ContactsPagerAdapter(childFragmentManager)
            // The pager does not restore its own saved position, so the start page always comes
            // from the presenter on the next line.
            isSaveEnabled = false
            currentItem = presenter.getSelectedClubIndex()
            addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Moves the camera at once, without animation, to the club of the new page; for
                // example, swiping from page 0 to 1 centres on presenter.getClubData(1) at ZOOM.
                // Nothing moves while the map is still null.
                override fun onPageSelected(currentIndex: Int) {
                    val club = presenter.getClubData(currentIndex)
                    val clubPosition = LatLng(club.latitude, club.longitude)
                    val cameraPosition = CameraPosition.Builder()
                        .target(clubPosition) // Sets the center of the map to location user
                        .zoom(ZOOM.toFloat()) // Sets the zoom
                        .build() // Creates a CameraPosition from the builder
                    if (map != null)
                        map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            })
        }
    }

    override fun initPresenter() {
        ContactsAssembler().assemble(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == CALL_PHONE_PERMISSION) {
            // Checks index 0 only because exactly one permission is requested; the array is empty
            // when the request is cancelled, and then no call is made.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                // Calls the club on the page shown when permission is granted; the !! throws if
                // the view is already gone.
                presenter.callTapped((view?.findViewById<ViewPager>(R.id.clubsViewPager)?.currentItem!!))
        }
        // Passes every request code, ours included, on to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun requestData() {
        presenter.requestClubs()
    }

    /**
     * The cast throws if R.id.map is missing or is not a SupportMapFragment; getMapAsync later
     * calls onMapReady on this fragment.
     */
    private fun initMap(){
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    /**
     * Both connection callbacks do nothing.
     */
    override fun onConnected(p0: Bundle?) {}

    override fun onConnectionSuspended(p0: Int) {}

    /**
     * Chooses the silver style in day mode and the dark style in night mode, from the app-wide
     * flag.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        map = googleMap
        if (!FitnessKitApp.isNightMode)
            map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.silver_map))
        else
            map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.dark_map))
        // Draws only if updateView has already delivered clubs; otherwise updateView draws once
        // the data arrives.
        if (clubs.size > 0)
            setUpMap(clubs)
    }

    /**
     * Adds one marker titled with displayText for each club and centres the camera on the club for
     * which isSelectedClub is true. For clubs A, B (selected) and C, this gives three markers and
     * a camera on B. If several clubs are selected the last one wins, and if none is, the camera
     * does not move.
     */
    private fun setUpMap(clubs: List<ClubData>) {
        for (club in clubs) {
            val clubPosition = LatLng(club.latitude, club.longitude)
            if (club.isSelectedClub()) {
                val cameraPosition = CameraPosition.Builder()
                    .target(clubPosition) // Sets the center of the map to location user
                    .zoom(ZOOM.toFloat()) // Sets the zoom
                    .build() // Creates a CameraPosition from the builder
                map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
            val markerSize = if (club.isSelectedClub())
                SELECTED_CLUB_MARKER_SIZE
            else
                DEFAULT_MARKER_SIZE
            val marker = MarkerOptions().position(clubPosition).title(club.displayText)
            map?.addMarker(marker)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Looks for a fragment with the map id in the activity's fragment manager and removes it
        // at once with commitNow when one is found.
        val f = activity?.supportFragmentManager?.findFragmentById(R.id.map)
        if (f != null)
        activity?.supportFragmentManager?.beginTransaction()?.remove(f!!)?.commitNow()
    }

    override fun phoneClicked() {
        // Does nothing while the fragment is detached from an activity.
        if (activity != null)
            if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // The result comes back through onRequestPermissionsResult, which places the call
                // if permission was granted.
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), CALL_PHONE_PERMISSION)
            } else
                try {
                    presenter.callTapped((view?.findViewById<ViewPager>(R.id.clubsViewPager)?.currentItem!!))
                } catch (e: SecurityException) {
                    // A SecurityException from the call is passed to ErrorHandler as its localized
                    // message instead of crashing.
                    ErrorHandler().handle(e.localizedMessage)
                }
    }

    override fun webSiteClicked() {
        // Each link tap sends the current page index, and the presenter maps that index to a club.
        presenter.webTapped((view?.findViewById<ViewPager>(R.id.clubsViewPager)?.currentItem!!))
        Log.e("fdvfderdsg","webSiteClicked")
    }

    override fun instagramClicked() {
        presenter.instagramTapped((view?.findViewById<ViewPager>(R.id.clubsViewPager)?.currentItem!!))
    }

    override fun telegramClicked() {
        presenter.telegramTapped((view?.findViewById<ViewPager>(R.id.clubsViewPager)?.currentItem!!))
    }

    override fun vkClicked() {
        presenter.vkTapped((view?.findViewById<ViewPager>(R.id.clubsViewPager)?.currentItem!!))
    }

    override fun fbClicked() {
        presenter.fbTapped((view?.findViewById<ViewPager>(R.id.clubsViewPager)?.currentItem!!))
    }

    override fun clubSwitchClicked() {
        presenter.clubSwitchClicked((view?.findViewById<ViewPager>(R.id.clubsViewPager)?.currentItem!!))
    }

    override fun shareClicked() {
        // Reports the share event before building the text; the text joins name, address, web and
        // formatted phone with single spaces.
        YandexMetrica.reportEvent(MetricaEvent.SHARE_IN_SOCIALS)
        val currentClub = clubs[view?.findViewById<ViewPager>(R.id.clubsViewPager)!!.currentItem]
        CommonUtils.share(
            currentClub.name + " " +
                    currentClub.address + " " +
                    currentClub.web + " " +
                    currentClub.phoneNumberFormatted,
            activity)
    }

    inner class ContactsPagerAdapter(fragmentManager: FragmentManager): FragmentStatePagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment {
            // Pages are built from the presenter's data, not the local clubs list, and each page
            // gets this fragment as its click handler.
            val clubData = presenter.getClubData(position)
            val fragment = ClubContactsFragment.newInstance(clubData)
            fragment.clickHandler = this@ContactsFragment
            return fragment
        }

        override fun getCount(): Int {
            return presenter.getClubsCount()
        }

        override fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, so updated
            // club data replaces the old page fragments.
            return POSITION_NONE
        }


    }

    /**
     * Returns null when there are no arguments, which is why onDetach compares with true.
     */
    private fun isOpenedFromPullup() = arguments?.getBoolean(OPENED_FROM_PULLUP)

    override fun onDetach() {
        super.onDetach()
        // When the screen came from the pull-up, the club selector is shown again in the pull-up
        // as this fragment detaches.
        if(isOpenedFromPullup() == true) {
            fragmentNavigator?.showInPullUp(SelectClubScreen())
        }
    }
}
