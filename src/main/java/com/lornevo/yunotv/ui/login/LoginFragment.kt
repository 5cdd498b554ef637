/*
 * Shows the login form, fills it from saved preferences, checks it, and reacts to the view model's
 * login result. The binding's three handlers, the result observer and the snackbar action are
 * separate callback classes built with this fragment. The view model must exist before observing
 * and binding, so that setup runs in onActivityCreated after the view is inflated. Form fields are
 * looked up through the view on every access. Successful logins store credentials, send analytics
 * and navigate on.
 */
package com.lornevo.yunotv.ui.login

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lornevo.yunotv.ViewIds
import com.lornevo.yunotv.api.ApiService
import com.lornevo.yunotv.databinding.LoginFragmentBinding
import com.lornevo.yunotv.di.TrackedScreen
import com.lornevo.yunotv.trm.R
import com.lornevo.yunotv.ui.base.MapViewModelFactory
import com.lornevo.yunotv.util.AdapterPropertyFactory
import com.lornevo.yunotv.util.AppConfig
import com.lornevo.yunotv.util.AppPreferences
import com.lornevo.yunotv.util.UpdateDownloader
import javax.inject.Inject

class LoginFragment : Fragment(), TrackedScreen {

    @Inject lateinit var appComponent: ApiService
    lateinit var viewModel: LoginViewModel
    @Inject lateinit var viewModelFactory: MapViewModelFactory
    @Inject lateinit var prefs: AppPreferences


    var binding: LoginFragmentBinding by AdapterPropertyFactory.create(this)
    /**
     * Built lazily from AnalyticsProvider on the first logging call, not when the fragment is
     * constructed.
     */
    private val analytics by lazy(AnalyticsProvider(this))

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Container visibility follows isTrmBuild, and button visibility follows the remote config
        // flag as read at inflation, so a later config change shows only after the view is
        // recreated.
        binding = LoginFragmentBinding.inflate(inflater, container, false).apply {
            setContainerVisible(isTrmBuild)
            setButtonVisible(isRemoteFlagEnabled)
            setPrimaryHandler(LoginAttemptCallback(this@LoginFragment))
            setSecondaryHandler(PrivacyPolicyCallback(this@LoginFragment))
            setTertiaryHandler(ReloadCallback(this@LoginFragment))
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before observeLiveData and setLoading, which both use loginResult.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
        observeLiveData()
        binding.setLoading(viewModel.loginResult)
        // Without a lifecycle owner the binding would not update the layout from the loading
        // LiveData passed above.
        binding.setLifecycleOwner(viewLifecycleOwner)
        restoreSavedFields()
    }

    private fun observeLiveData() {
        // Tied to viewLifecycleOwner so the observer is removed with the view and not added twice
        // after the view is recreated.
        viewModel.loginResult.observe(viewLifecycleOwner, LoginResultObserver(this))
    }

    private fun restoreSavedFields() {
        binding.username.setText(prefs.getUsername())
        binding.password.setText(prefs.getPassword())
        binding.serverURL.setText(prefs.getBaseUrl())
    }

    /**
     * Short-circuits, so the URL is checked only once both credentials are filled, and at most one
     * toast appears.
     */
    fun validateInput() = checkRequiredFields() && validateServerUrl()

    private fun checkRequiredFields(): Boolean {
        // The !! throws if the layout lacks these ids; one toast covers either empty field.
        if (username!!.text.isNullOrEmpty() || password!!.text.isNullOrEmpty()) {
            Toast.makeText(activity, R.string.invalid_fields, Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    private fun validateServerUrl(): Boolean {
        // When isTrmBuild is false the server URL is neither checked nor saved.
        if (!isTrmBuild) return true
        var url = serverURL!!.text.toString().trim()
        return try {
            val urlParsed = Uri.parse(url)
            // Uri.getPort returns -1 when the URL has no explicit port, so a URL that relies on
            // the scheme's default port is rejected.
            if (urlParsed.host.isNullOrEmpty() || urlParsed.port <= 0) {
                Toast.makeText(activity, R.string.invalid_server_url, Toast.LENGTH_LONG).show()
                return false
            }
            if (urlParsed.scheme.isNullOrEmpty()) {
                Toast.makeText(activity, R.string.invalid_server_url, Toast.LENGTH_LONG).show()
                return false
            }
            // Keeps only scheme, host and port plus a trailing slash, so any path or query after
            // the port is dropped before saving.
            url = "${urlParsed.scheme}://${urlParsed.host}:${urlParsed.port}/"
            prefs.setServerURL(url)
            true
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Error Parsing URL server")
            false
        }

    }

    private fun logLoginEvent() {
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, "basic")
        })
        // Setting this flag keeps saveCredentials from sending the server property and purchase
        // event again.
        prefs.setHasFirstSignIn(true)
    }

    private fun logPurchaseEvent() {
        analytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            putDouble(FirebaseAnalytics.Param.VALUE, 1.99)
        })
    }

    private fun logUserServer(url: String) {
        analytics.setUserProperty("user_server", url)
    }

    fun downloadUpdate() {
        // Remote config may override the update host; otherwise the default host is used
        val host = FirebaseRemoteConfig.getInstance().getString(AppConfig.INSTANCE.panicApkHostKey)
        val url = if (host.isNotEmpty()) {
            "$host/release/com.lornevo.yunotv.trm/app-trm-release.apk"
        } else {
            "http://downloads.example/release/com.lornevo.yunotv.trm/app-trm-release.apk"
        }
        // activity!! throws if the fragment is detached when this runs.
        Toast.makeText(activity!!, R.string.downloading_update, Toast.LENGTH_LONG).show()
        UpdateDownloader.download(activity!!, url, LoginUpdateCallback(this))
    }


    fun showErrorSnackbar(message: String?) {
        val container = requireView().findViewById<ConstraintLayout>(ViewIds.login_squares_container)
        // Prefers the squares container and falls back to the generic one; the !! below throws if
        // neither id is found.
        val layout = container ?: requireView().findViewById<ConstraintLayout>(ViewIds.container)
        val snackbar = Snackbar.make(layout!!, message ?: getString(R.string.login_error), Snackbar.LENGTH_LONG)
        snackbar.setAction(R.string.retry, LoginClickListener(this))
        snackbar.show()
    }

    fun saveCredentials(username: String?, password: String?) {
        // Credentials and the logged-in flag are stored only when both values are non-null, but
        // the logging and navigation below run either way.
        if (username != null && password != null) {
            prefs.setUserLogged(true)
            prefs.setUsername(username)
            prefs.setPassword(password)
        }
        if (isTrmBuild) {
            // Must be checked before logLoginEvent sets the flag, so these events go out only
            // while the stored flag is still unset.
            if (!prefs.getHasFirstSignIn()) {
                logUserServer((requireView().findViewById<EditText>(ViewIds.serverURL))!!.text.toString())
                logPurchaseEvent()
            }

        }

        logLoginEvent()
        navController.navigate(LoginCompanionHolder.companion.provider)
    }

    fun hideKeyboard(windowToken: IBinder) {
        // The as? cast and ?. call make this do nothing when the fragment has no activity.
        val inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
    }

    // Compares the build flavor with the app store flavor
    private val isTrmBuild: Boolean get() = "trm" == "appStore"
    private val isRemoteFlagEnabled: Boolean get() = FirebaseRemoteConfig.getInstance().getBoolean(AppConfig.INSTANCE.panicEnabledKey)
    private val navController get() = NavHostFragment.findNavController(this)
    /**
     * Each access finds the view again through requireView, which throws when the fragment has no
     * view.
     */
    private val username get() = requireView().findViewById<EditText>(ViewIds.username)
    private val password get() = requireView().findViewById<EditText>(ViewIds.password)
    private val serverURL get() = requireView().findViewById<EditText>(ViewIds.serverURL)

    companion object
}
