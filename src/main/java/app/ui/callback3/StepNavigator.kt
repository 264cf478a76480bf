/*
 * Callback contract for moving through steps: back, reset, next, finish and skip.
 */
package app.ui.callback3

interface StepNavigator{
    fun back()
    fun reset()
    fun next()
    fun finish()
    fun skip()
}
