/*
 * Supplies the seven daily style resources in order, Day1 through Day7; each call builds a new
 * list.
 */
package com.teldabex.tibetanlanguage.ui.fragment.cashier

import com.teldabex.tibetanlanguage.R

/**
 * 每日主题：Cashier2Fragment 使用
 */
internal object DayThemesProvider : () -> List<Int> {
    override fun invoke(): List<Int> = listOf(
        R.style.Day1Theme,
        R.style.Day2Theme,
        R.style.Day3Theme,
        R.style.Day4Theme,
        R.style.Day5Theme,
        R.style.Day6Theme,
        R.style.Day7Theme
    )
}
