/*
 * Builds one of two Compose callbacks, chosen by caseIndex, which is fixed by whichever secondary
 * constructor is used. In case 1 it turns an animated-content transition scope into a
 * ContentTransform, keeping a float z-order per back-stack key in a shared MutableObjectFloatMap
 * that persists between calls. Every other caseIndex handles a new TextFieldValue for date entry:
 * it accepts only digit strings no longer than the pattern, stores the value, validates it into a
 * message state, and passes the parsed date (or null) to a callback.
 */
package unnamed

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.material3.DateInputValidator
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.internal.DateInputFormat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import java.util.Locale

class DispatchFunction12(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val sixth: Any?, val seventh: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
        /**
         * Fixes caseIndex to 0 and swaps two states: stateData goes into second, which receives
         * each accepted TextFieldValue, and errorState goes into seventh, which receives the
         * validator's message string.
         */
        constructor(format: DateInputFormat,errorState: MutableState<*>, initialImeOptions: Function1<*, *>, model: CalendarModel, locale: Locale, validator: DateInputValidator, stateData: MutableState<*>) :
                this(format, stateData, initialImeOptions, model, locale, validator, errorState, 0)
        /**
         * Fixes caseIndex to 1; hasNavigator lands in seventh, where it is read as a Boolean when
         * picking the z-order step.
         */
        constructor(first:MutableObjectFloatMap<*>, duration:ComposeNavigator, transitionSpec:Function1<*, *> , maxTargetValue:Function1<*, *> ,minTargetValue: Function1<*, *>, finalTargetValues: State<*>, hasNavigator:MutableState<*>) : this(first, duration, transitionSpec, maxTargetValue, minTargetValue, finalTargetValues, hasNavigator,1)

        @Suppress("UNCHECKED_CAST")
        override fun invoke(newTextFieldValue: Any?): Any? {
            // Any caseIndex other than 1, including 0, takes the text-field branch.
            when(caseIndex){
                1-> {
                    val zIndices = first as MutableObjectFloatMap<String>
                    val this_ = second as ComposeNavigator
                    val initialScale = third as Function1<Any?, Any?>
                    val maxTargetValue = fourth as Function1<Any?, Any?>
                    val minTargetValue = fifth as Function1<Any?, Any?>
                    val finalTargetValues = sixth as State<List<*>>

                    return (newTextFieldValue as AnimatedContentTransitionScopeImpl<*>).run {
                        // Only entries listed in finalTargetValues get the custom transform and
                        // z-order bookkeeping; any other entry falls through to the default below.
                        if (finalTargetValues.value.contains(this.c())) {
                            val i = (this.c() as NavBackStackEntry).f
                            val index = zIndices.a(i)
                            // A non-negative result from a(i) reuses the stored float at that
                            // position in c; otherwise d records 0f for key i and the order starts
                            // from 0f.
                            val cached = if (index >= 0) {
                                zIndices.c[index]
                            } else {
                                zIndices.d(i, 0.0f)
                                0.0f
                            }
                            // We set the z order of exiting transition same as initial order, and give a
                            // decrement to backward navigation entering entry.
                            val targetOrder = cached + if ((this.b() as NavBackStackEntry).f == (this.c() as NavBackStackEntry).f) {
                                0f
                            } else {
                                // The step is +1 only when both this_.c.value and the seventh
                                // state read false; either being true gives -1.
                                if (!(this_.c.value as Boolean) && !((seventh as MutableState<*>).value as Boolean))
                                    1f else -1f
                            }
                            // The computed order is written back under b()'s key, so a later call
                            // that looks up that key starts from this value.
                            zIndices.d((this.b() as NavBackStackEntry).f, targetOrder)
                            // The three functions are each called with this scope, and their
                            // results are cast to the enter, exit and size types; targetOrder
                            // becomes the target content z-index.
                            ContentTransform(initialScale(this) as EnterTransition, maxTargetValue(this) as ExitTransition, targetOrder, minTargetValue(this) as SizeTransform?)
                        } else {
                            // No map entry is read or written on this path.
                            AnimatedContentKt.d(EnterTransition.a, ExitTransition.a)
                        }
                    }

                    
                }
                else -> {

                    // The text checked below is b of the annotated string, not the whole
                    // TextFieldValue.
                    val text = (newTextFieldValue as TextFieldValue).annotatedString.b

                    // Text longer than the pattern is dropped silently: no state changes and
                    // onDateChanged is not called. With an 8-character pattern, a 9th digit is
                    // rejected.
                    if (text.length <= (first as DateInputFormat).c.length) {
                        // Check that all characters in the text are digits.
                        for (i in text.indices) {
                            val c = text[i]
                            if (!c.isDigit()) {
                                // A single non-digit rejects the whole edit before any state is
                                // written, so the field keeps its previous value; empty text
                                // passes this loop.
                                return Unit
                            }
                        }

                        (second as MutableState<Any?>).value = newTextFieldValue

                        // Try to parse the text to a date, and update the state accordingly.
                        val trimmedText = text.trim().toString()
                        val pattern = (first as DateInputFormat).c
                        val validator = sixth as DateInputValidator
                        val locale = fifth as Locale
                        val callData = seventh as MutableState<Any?>
                        val onDateChanged = third as Function1<Any?, Any?>
                        val model = fourth as CalendarModel

                        // With an 8-character pattern, "0312" is incomplete, so the error is
                        // cleared and the date is null; "03122024" is long enough to be parsed and
                        // validated.
                        val date =
                            if (trimmedText.isEmpty() || trimmedText.length < pattern.length) {
                                // An empty or incomplete date is parsed to a null date and no error.
                                callData.value = ""
                                null
                            } else {
                                // Try to parse the text to a date.
                                val parsedDate = model.c(trimmedText, pattern, locale)
                                // Set the state according to the current date validation result.
                                callData.value = validator.a(parsedDate, locale)

                                 // The parsed date is kept only when the validator returned an
                                 // empty message; any non-empty message yields null.
                                 if ((callData.value as CharSequence).isEmpty()) parsedDate else null
                            }

                        // Finally, call the onDateChanged callback.
                        onDateChanged(date?.d)
                    }
                }
            }

            // Case 1 has already returned its transform from run, so only the text branch reaches
            // this Unit.
            return Unit
        }
    }
