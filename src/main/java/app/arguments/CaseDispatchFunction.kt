/*
 * Runs one of many single-argument operations, chosen by an integer case number, so that one class
 * can stand in for many separate lambdas. Each call casts its untyped argument to the type that
 * case expects and returns the case's result, or Unit for cases that only check the cast. The
 * cases cover screen transition offsets and transitions, serializer lookup, JSON descriptor
 * building and rebuilding text styling values from saved lists. Any caseId outside 0 to 28,
 * negative ones included, falls to the final branch, which packs a two-element Int list into a
 * range. An argument of the wrong type throws ClassCastException.
 */
package app.arguments

import animation.TransitionScope
import app.actions.ListValueSupplier
import app.compose2.AddTicketContinuation
import androidx.navigation.NavOptionsBuilder as NavigationController
import app.raffle2.DefaultProviderSupplier
import com.melrorel.dreamcaruk.ui.navigation.SlideHorizontalTransition
import descriptors.DeferredDescriptor
import fonts.FontWeights
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.PolymorphicSerializer as d_2
import kotlinx.serialization.json.JsonElement as b_2
import layout.SizeSpec
import paging.PageState
import printing.RewardsScreens
import sections.SectionTab
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as SerialDescriptorBuilder
import style.BaselineOffset
import style.TextDecorationValue
import style.TextIndentation
import style.TextTransform
import text.AnnotatedText
import text.FilterSection
import text.LinkStyles
import text.OffsetRange
import androidx.compose.ui.text.ParagraphStyle
import text.RangeUtil
import androidx.compose.ui.text.SpanStyle
import text.TextAnnotation
import text.TextPosition
import typeinfo.CompetitionList
import kotlin.reflect.KClass as TypeClass
import units.UnitValue

/**
 * Single-argument function whose behaviour is selected by [caseId].
 */
class CaseDispatchFunction(val caseId: Int) :(Any?) -> Any? {
    override fun invoke(arg0: Any?): Any? {
         // caseId is fixed when the object is built, so each instance always runs the same branch.
         return when (caseId) {
             0 -> SlideHorizontalTransition.exitOffset(arg0 as Int);
             1 -> SlideHorizontalTransition.applyEnterTransition(arg0 as TransitionScope);
             2 -> SlideHorizontalTransition.applyExitTransition(arg0 as TransitionScope);
             3 -> SlideHorizontalTransition.applyPopEnterTransition(arg0 as TransitionScope);
             4 -> SlideHorizontalTransition.applyPopExitTransition(arg0 as TransitionScope);
             5 -> SlideHorizontalTransition.popExitOffset(arg0 as Int);
             // Cases 6, 7, 12, 15 and 19 only cast the argument and return Unit, but a wrong type
             // still throws.
             6 -> run { arg0 as NavigationController; Unit }
             7 -> run { arg0 as SectionTab; Unit }
             // Entries may be any Number and are truncated by toInt, so [3, 4.9] gives SizeSpec(3,
             // 4).
             8 -> run{ val list = arg0 as List<*>; SizeSpec((list[0] as Number).toInt(), (list[1] as Number).toInt()); }
             // The Int is only checked, so the result is an empty list whatever its value.
             9 -> run { arg0 as Int; emptyList<Any?>() }
             10 -> run { arg0 as Int; -1 }
             // A null callback is skipped, and the case still returns Unit.
             11 -> run { (arg0 as AddTicketContinuation).callback?.invoke(); Unit }
             12 -> run { arg0 as NavigationController; Unit }
             // Falls back to a PolymorphicSerializer only when CompetitionList reports the type as
             // polymorphic; otherwise the result is null.
             13 -> run{ val type = arg0 as TypeClass; type.serializerOrNull() ?: if (CompetitionList.isPolymorphicType(type)) d_2(type) else null }
             // Same lookup as case 13, but a found serializer is made nullable; a failed lookup
             // stays null because of the safe call.
             14 -> run{ val type = arg0 as TypeClass; (type.serializerOrNull() ?: if (CompetitionList.isPolymorphicType(type)) d_2(type) else null)?.nullable }
             15 -> run { arg0 as Int; Unit }
             // Adds five named elements to the descriptor; each one wraps a supplier in a
             // DeferredDescriptor rather than building its descriptor here.
             16 -> run { val builder = (arg0 as SerialDescriptorBuilder); builder.element("JsonPrimitive", DeferredDescriptor(DefaultProviderSupplier(6))); builder.element("JsonNull", DeferredDescriptor(DefaultProviderSupplier(7))); builder.element("JsonLiteral", DeferredDescriptor(DefaultProviderSupplier(8))); builder.element("JsonObject", DeferredDescriptor(DefaultProviderSupplier(9))); builder.element("JsonArray", DeferredDescriptor(DefaultProviderSupplier(10))); Unit }
             // Builds the quoted key, a colon, then the value's string form; the key must be a
             // String and the value a JsonElement or the cast throws.
             17 -> run { val entry = arg0 as Map.Entry<*, *>; val key = entry.key as String; val value = entry.value as b_2; val builder = StringBuilder(); RewardsScreens.appendQuoted(key, builder); builder.append(':').append(value).toString() }
             18 -> run { val list = arg0 as List<*>; PageState(list[0] as Int, list[1] as Float, ListValueSupplier(list, 5)) }
             19 -> run { arg0 as SectionTab; Unit }
             // Returns true for any annotation that is not a ParagraphStyle, so a SpanStyle gives
             // true.
             20 -> (arg0 as TextAnnotation) !is ParagraphStyle;
             21 -> run { val position = arg0 as TextPosition; com.google.android.gms.internal.measurement.a_2.j(StringBuilder("[").append(position.start).append(", "), position.end, ')') }
             22 -> run {
                 val list = arg0 as List<Any?>
                 val restore = FilterSection.spanStyleSaver.restore as (Any) -> Any?
                 val first = list[0]
                 // A saved false or null both mean no style, and anything else is restored through
                 // spanStyleSaver; the same rule holds for all four entries.
                 val firstStyle = if (first == false || first == null) null else restore(first) as SpanStyle?
                 val second = list[1]
                 val secondStyle = if (second == false || second == null) null else restore(second) as SpanStyle?
                 val third = list[2]
                 val thirdStyle = if (third == false || third == null) null else restore(third) as SpanStyle?
                 val fourth = list[3]
                 val fourthStyle = if (fourth == false || fourth == null) null else restore(fourth) as SpanStyle?
                 LinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle)
             }
             23 -> run {
                 val list = arg0 as List<Any?>
                 val second = list[1]
                 // Annotations follow the same false-or-null-means-absent rule, but the text at
                 // index 0 must be non-null or the !! below throws.
                 val annotations = if (second == false || second == null) null else (FilterSection.annotationsSaver.restore as (Any) -> Any?)(second) as List<*>?
                 val text = list[0] as String?
                 AnnotatedText(annotations, text!!)
             }
             24 -> run{ val intValue = arg0 as Int; TextDecorationValue(intValue)}
             // Both entries are widened with toFloat, so [1, 2] gives TextTransform(1.0, 2.0).
             25 -> run{ val list = arg0 as List<*>; TextTransform((list[0] as Number).toFloat(), (list[1] as Number).toFloat())}
             26 -> run {
                 val list = arg0 as List<*>
                 val restore = FilterSection.textUnitSaver.restoreFunction
                 val first = list[0]
                 val firstUnit = if (first != null) restore(first) as UnitValue? else null
                 // Both units are required: a null entry throws NullPointerException here or at
                 // the second !! rather than giving a default.
                 val firstSize = firstUnit!!.packedValue
                 val second = list[1]
                 val secondUnit = if (second != null) restore(second) as UnitValue? else null
                 TextIndentation(firstSize, secondUnit!!.packedValue)
             }
             // The Int is passed straight to FontWeights with no range check here.
             27 -> FontWeights(arg0 as Int)
             28 -> run{ val floatValue = arg0 as Float; BaselineOffset(floatValue)}
             else -> run{ val list = arg0 as List<*>; val start = (list[0] as Int?)!!; val end = (list[1] as Int?)!!; RangeUtil(OffsetRange.packRange(start, end)); }
         };
    }
}
