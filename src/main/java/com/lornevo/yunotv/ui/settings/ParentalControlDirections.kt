/*
 * Builds the navigation action to the parental control screen, carrying the requested AccessMode
 * under the mode argument key.
 */
package com.lornevo.yunotv.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lornevo.yunotv.trm.R
import java.io.Serializable

class ParentalControlDirections {
  companion object {
    fun create(mode: AccessMode): NavDirections = AccessParentalControl(mode)
  }

  private data class AccessParentalControl(
    val mode: AccessMode = AccessMode.ASK_PASSWORD
  ) : NavDirections {
    override val actionId: Int get() = R.id.accessParentalControl

    override val arguments: Bundle get() {
      val result = Bundle()
      // Chooses the Bundle put by what AccessMode implements, checking Parcelable first; if it is
      // neither, the bundle goes out empty.
      if (Parcelable::class.java.isAssignableFrom(AccessMode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccessMode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      }
      return result
    }
  }
}
