package common.widget.anim

import androidx.recyclerview.widget.DefaultItemAnimator

/** The item animator of the language and record lists: RecyclerView's default add/remove/move animations. */
class LanguageItemAnimator : DefaultItemAnimator()
