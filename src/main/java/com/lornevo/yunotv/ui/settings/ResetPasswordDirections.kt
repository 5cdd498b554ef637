/*
 * Builds the navigation action to the reset password screen, with the chosen AccessMode packed
 * into its arguments as mode.
 */
package com.lornevo.yunotv.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lornevo.yunotv.trm.R
import java.io.Serializable

class ResetPasswordDirections {
  companion object {
    fun create(mode: AccessMode): NavDirections = ResetPassword(mode)
  }

  private data class ResetPassword(
    val mode: AccessMode = AccessMode.ASK_PASSWORD
  ) : NavDirections {
    override val actionId: Int get() = R.id.resetPassword

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable wins when AccessMode is both; when it is neither, no mode argument is written
      // and the Bundle stays empty.
      if (Parcelable::class.java.isAssignableFrom(AccessMode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccessMode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      }
      return result
    }
  }
}
