/*
 * One Comparator whose mode sets both the element type and the ordering. It sorts call-history
 * events by parsed date, media formats by bitrate, contacts by name, custom numbers, shopping
 * items, integers with -1 first, integer ranges by span, numbers by acquisition date or by number,
 * payments newest first, plans by type then duration unit, phonemes, doubles, time zones by offset
 * and, by default, WebVTT cues by start time. Each branch casts both arguments, so an instance
 * must only sort its own type. Modes 2, 5, 14, 15, 16 and 17 return 0 when a key is null, so such
 * items count as equal.
 */
package unnamed

import androidx.media3.common.Format
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import com.pridalin.android.model.entity.ContactItem
import com.pridalin.android.model.entity.TimeZone
import com.pridalin.android.model.entity.number.Number
import com.pridalin.android.model.entity.plan.AvailablePlan
import com.pridalin.android.rest.model.entity.ShoppingItem
import com.pridalin.android.rest.model.entity.sync.callHistory.HistoryRecordEvent
import com.pridalin.android.util.DateUtils
import com.pridalin.android.view.entity.CustomNumber
import com.pridalin.android.view.entity.PaymentItem
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.stripe.android.core.networking.AnalyticsRequestV2
import java.io.File
import java.util.Comparator
import java.util.Locale
import kotlin.ranges.IntRange
import org.apache.commons.codec.language.bm.Rule
import org.apache.commons.io.ByteOrderMark
import org.apache.commons.io.input.BOMInputStream

/**
 * A mode value not matched by any branch falls to the WebVTT cue ordering.
 */
class NumberComparator(val mode: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        when (mode) {
            2 -> {
                val item1 = o1 as HistoryRecordEvent
                val item2 = o2 as HistoryRecordEvent
                if (item1.date != null && item2.date != null) {
                    // Both strings are parsed with the pattern yyyy-MM-dd HH:mm:ss; if either
                    // parse result is null, the pair compares equal.
                    val date1 = DateUtils.parseDate(item1.date!!, "yyyy-MM-dd HH:mm:ss")
                    val date2 = DateUtils.parseDate(item2.date!!, "yyyy-MM-dd HH:mm:ss")
                    if (date1 != null && date2 != null) {
                        // Earlier events come first, and identical timestamps give 0.
                        return if (date1.before(date2)) -1 else if (date2.before(date1)) 1 else 0
                    }
                }
                return 0
            }
            4 -> {
                val format1 = o1 as Format
                val format2 = o2 as Format
                // Descending by bitrate, e.g. bitrates 3 and 7 give 4, putting the 7 first.
                return format2.bitrate - format1.bitrate
            }
            5 -> {
                val item1 = o1 as ContactItem
                val item2 = o2 as ContactItem
                if (item1.name != null && item2.name != null) {
                    // Names are lowercased with the default locale and then compared
                    // case-insensitively, so "adam" sorts before "Bob".
                    val name1 = item1.name!!.lowercase(Locale.getDefault())
                    val name2 = item2.name!!.lowercase(Locale.getDefault())
                    return name1.compareTo(name2, ignoreCase = true)
                }
                return 0
            }
            8 -> {
                val item1 = o1 as CustomNumber
                val item2 = o2 as CustomNumber
                // Uses the natural ordering of the number field.
                return item1.number.compareTo(item2.number)
            }
            9 -> {
                val item1 = o1 as ShoppingItem
                val item2 = o2 as ShoppingItem
                // Orders by the number of the nested item.
                return item1.item.number.compareTo(item2.item.number)
            }
            10 -> {
                val item1 = o1 as Int
                val item2 = o2 as Int
                // -1 sorts before every other value
                if (item1 == -1) {
                    return if (item2 == -1) 0 else -1
                }
                // For example (-1, 5) gives -1, (5, -1) gives 1 and (3, 7) gives 3 - 7 = -4.
                return if (item2 != -1) item1 - item2 else 1
            }
            11 -> {
                val item1 = o1 as IntRange
                val item2 = o2 as IntRange
                // The span is last minus first, so 2..5 against 0..10 gives 3 - 10 = -7 and the
                // narrower range sorts first.
                return (item1.last - item1.first) - (item2.last - item2.first)
            }
            14 -> {
                val item1 = o1 as Number
                val item2 = o2 as Number
                val date1 = item1.acquired_date
                val date2 = item2.acquired_date
                // Ascending by acquired_date.
                return if (date1 != null && date2 != null) date1.compareTo(date2) else 0
            }
            15 -> {
                val item1 = o1 as Number
                val item2 = o2 as Number
                val number1 = item1.number
                val number2 = item2.number
                // Modes 15 and 16 use the same ascending order on number.
                return if (number1 != null && number2 != null) number1.compareTo(number2) else 0
            }
            16 -> {
                val item1 = o1 as Number
                val item2 = o2 as Number
                val number1 = item1.number
                val number2 = item2.number
                return if (number1 != null && number2 != null) number1.compareTo(number2) else 0
            }
            17 -> {
                val item1 = o1 as PaymentItem
                val item2 = o2 as PaymentItem
                val date1 = item1.date
                val date2 = item2.date
                // Newest payments first
                return if (date1 != null && date2 != null) date2.compareTo(date1) else 0
            }
            18 -> {
                val item1 = o1 as AvailablePlan
                val item2 = o2 as AvailablePlan
                // Plan type decides the order, and duration unit breaks ties only.
                val result = item1.plan_type.compareTo(item2.plan_type)
                return if (result != 0) result else item1.duration_unit.compareTo(item2.duration_unit)
            }
            19 -> {
                val item1 = o1 as Rule.Phoneme
                val item2 = o2 as Rule.Phoneme
                // Delegates to the phoneme comparator supplied by Commons Codec.
                return Rule.Phoneme.COMPARATOR.compare(item1, item2)
            }
            21 -> {
                val item1 = o1 as Double
                val item2 = o2 as Double
                // Ascending numeric order.
                return item1.compareTo(item2)
            }
            22 -> {
                val item1 = o1 as TimeZone
                val item2 = o2 as TimeZone
                // Larger offsets sort first
                val offset2 = item2.offset
                val offset1 = item1.offset
                // With offsets 1 and 5 the first argument gets -1, so the smaller offset is placed
                // first.
                return if (offset2 > offset1) -1 else if (offset2 == offset1) 0 else 1
            }
            else -> {
                val item1 = o1 as WebvttCueInfo
                val item2 = o2 as WebvttCueInfo
                // Cues are ordered by start time in microseconds, earliest first.
                return item1.startTimeUs.compareTo(item2.startTimeUs)
            }
        }
    }
}
