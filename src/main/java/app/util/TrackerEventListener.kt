/*
 * Forwards tracker view and click callbacks to the shared event tracker. The page goes to the
 * target field and the ids go to the click fields, while count calls are dropped.
 */
package app.util

import com.hd.trans.track.TrackerListener

open class TrackerEventListener : TrackerListener {
    override fun view(p: String) {
        SensorsEventTracker.instance.trackViewDefaults(spsTarget = p)
    }

    override fun click(p: String, id: String) {
        SensorsEventTracker.instance.trackClickDefaults(target = p, elementContent = id)
    }

    /**
     * In this overload, id is passed as kind and viewContent as the element content.
     */
    override fun click(p: String, id: String, viewContent: String) {
        SensorsEventTracker.instance.trackClickDefaults(target = p, kind = id, elementContent = viewContent)
    }

    override fun count(p: String, id: String) {}
}
