/*
 * Shows the clubs as markers on a Google map and lets the user pick one by tapping a marker before
 * confirming. Club data and map readiness can arrive in either order. showClubs stores the clubs
 * and, if the map is already ready, clears it and reruns onMapReady, which draws markers for
 * whatever clubs are stored. A marker tap finds the club with matching coordinates and writes its
 * id, or -1, into the SelectClubFlowStorage singleton, which also drives the confirm button.
 */
package bramerex.ru.fitnesskit.modules.selectclub.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.SelectClubMapFragmentBinding
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsFragment
import bramerex.ru.fitnesskit.modules.selectclub.SelectClubAssembler
import bramerex.ru.fitnesskit.modules.selectclub.SelectClubFlowStorage
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.modules.selectclub.presenter.SelectClubPresenter

class SelectClubMapFragment : BaseFragment<SelectClubPresenter>(), SelectClubView, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {
    private lateinit var binding: SelectClubMapFragmentBinding
    /**
     * Latest club data; onMapReady draws from it and marker taps search it.
     */
    private val clubs: MutableList<ClubData> = mutableListOf()
    /**
     * Stays null until the map callback fires, and showClubs uses it to tell whether markers can
     * be drawn yet.
     */
    private var googleMap: GoogleMap? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SelectClubMapFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getLayoutResource() = R.layout.select_club_map_fragment

    override fun initViews(view: View) {
        super.initViews(view)
        // initMap only requests the map, and the drawing happens later in onMapReady.
        initMap()
        if (SelectClubFlowStorage.getInstance().selectedClubId == -1) {
            binding.clubSelectButton.isEnabled = false
        }
        binding.clubSelectButton.setOnClickListener {
            presenter.clubSelected(SelectClubFlowStorage.getInstance().selectedClubId, false)
        }
    }

    private fun initMap() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.clubs_map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun requestData() {
        presenter.requestClubs()
    }

    override fun initPresenter() {
        SelectClubAssembler().assemble(this)
    }

    override fun showClubs(data: List<ClubData>) {
        clubs.clear()
        clubs.addAll(data)
        googleMap?.let {
            // Removes the old markers before onMapReady adds one per club, so new data does not
            // stack markers on top of old ones.
            it.clear()
            onMapReady(it)
        }
    }

    override fun finish() {
        activity?.finish()
    }

    /**
     * Markers are added only for clubs already received, so if the map is ready before showClubs
     * runs, showClubs draws the markers and fits the camera once the clubs arrive.
     */
    override fun onMapReady(map: GoogleMap?) {
        googleMap = map
        if (FitnessKitApp.isNightMode) {
            // In night mode the map uses a dark style loaded from a raw resource.
            map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.dark_map))
        }
        val builder = LatLngBounds.Builder()
        // Holds the selected club's coordinates. If several clubs share that id, the last one
        // wins.
        val position = mutableMapOf<String, Double>()
        clubs.forEach {
            val location = LatLng(it.latitude, it.longitude)
            builder.include(location)
            if (it.id == SelectClubFlowStorage.getInstance().selectedClubId) {
                position["lat"] = it.latitude
                position["lng"] = it.longitude
            }
            map?.addMarker(
                MarkerOptions()
                    .position(location)
                    .title(it.displayText)
            )
        }
        // Center on the selected club if there is one, otherwise fit all clubs
        if (position.isNotEmpty()) {
            // Jumps straight to the selected club, without animation, at the zoom level shared
            // with ContactsFragment.
            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(position["lat"] ?: 0.0, position["lng"] ?: 0.0))
                .zoom(ContactsFragment.ZOOM.toFloat())
                .build()
            map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        } else if (clubs.isNotEmpty()) {
            // With no clubs the builder has no points, so the camera is left as it is.
            val bounds = builder.build()
            // Keeps the markers 100 pixels inside the map edges when fitting the bounds.
            val padding = 100
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            map?.animateCamera(cu)
        }
        map?.setOnMarkerClickListener { marker ->
            val club = this@SelectClubMapFragment.clubs.firstOrNull {
                // Clubs are matched by exact equality of both coordinates, and the first club at
                // the marker's position is taken. A marker that matches no club sets the id to -1,
                // which disables the button.
                marker.position?.latitude == it.latitude && marker.position?.longitude == it.longitude
            }
            SelectClubFlowStorage.getInstance().selectedClubId = club?.id ?: -1
            updateView()
            // Returning false keeps the map's default marker behaviour of centering on the marker
            // and showing its title in an info window.
            return@setOnMarkerClickListener false
        }
    }

    /**
     * Enables the confirm button only while a club id other than -1 is stored.
     */
    private fun updateView() {
        binding.clubSelectButton.isEnabled = SelectClubFlowStorage.getInstance().selectedClubId != -1
    }

    /**
     * Resolves the marker to a club the same way as the listener set in onMapReady, but leaves the
     * button state unchanged.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        val club = clubs.firstOrNull {
            marker?.position?.latitude == it.latitude && marker?.position?.longitude == it.longitude
        }
        SelectClubFlowStorage.getInstance().selectedClubId = club?.id ?: -1
        return false
    }
}
