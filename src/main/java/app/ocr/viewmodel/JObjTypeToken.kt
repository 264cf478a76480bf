/*
 * Captures the generic type RCLoginPresenter.JObj as a Gson TypeToken so JSON can be parsed into
 * it.
 */
package app.ocr.viewmodel

import com.teldabex.tibetanlanguage.ui.viewmodel.RCLoginPresenter
import com.google.gson.reflect.TypeToken

class JObjTypeToken : TypeToken<RCLoginPresenter.JObj>()
