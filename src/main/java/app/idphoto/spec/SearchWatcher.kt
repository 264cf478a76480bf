package app.idphoto.spec

import android.text.Editable
import android.text.TextWatcher
import app.ocr.util.setVisible
import app.ui.binding.SearchListBinding
import com.teldabex.tibetanlanguage.ui.fragment.identification.SearchSpecFragment

/** Searches the sizes by name as the text changes (SearchSpecFragment); the clear icon shows while there is text. */
class SearchWatcher(private val binding: SearchListBinding, private val fragment: SearchSpecFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val key = s?.toString().orEmpty()
        binding.imgClear.setVisible(key.isNotEmpty())
        fragment.viewModel.searchByKey(key)
    }
}
