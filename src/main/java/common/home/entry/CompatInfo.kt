package common.home.entry

import android.os.Bundle

/** How a home function's screen opens: the activity options (scaled up from the tapped button). */
class CompatInfo(@JvmField val position: Bundle?)
