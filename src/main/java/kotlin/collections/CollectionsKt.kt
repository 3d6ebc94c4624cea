/*
 * Gathers many collection extension functions under a single JVM class named CollectionsKt, which
 * is what Java callers see. Every body is one line that hands the receiver over as the first
 * argument, followed by the other arguments, to a CollectionsKt__ part class or to n, k, p or m.
 * Nothing here holds state, so calls can come in any order. Results, and what happens on empty
 * input, come unchanged from the target.
 */
@file:JvmName("CollectionsKt")

package kotlin.collections

import java.util.Enumeration
import kotlin.ranges.IntRange

// Public entry points of the collection helpers; each one forwards to the part class that implements it.

fun <T> MutableCollection<in T>.addAll(elements: Sequence<T>): Boolean = n.addAll(this, elements)

/**
 * The overload is picked by static type. A List seen as an Iterable lands here, and a Sequence
 * lands on the overload above.
 */
fun <T> MutableCollection<in T>.addAll(elements: Iterable<T>): Boolean = n.addAll(this, elements)

fun <T> arrayListOf(vararg elements: T): ArrayList<T> = CollectionsKt__CollectionsKt.arrayListOf(*elements)

fun <T> Iterable<T>.asSequence(): Sequence<T> = CollectionsKt___CollectionsKt.asSequence(this)

@PublishedApi
@SinceKotlin("1.3")
internal fun <E> build(builder: MutableList<E>): List<E> = CollectionsKt__CollectionsJVMKt.build(builder)

/**
 * In the standard library, this returns the size when the receiver is a Collection and the given
 * default otherwise, which is useful for presizing.
 */
@PublishedApi
internal fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int =
    CollectionsKt__IterablesKt.collectionSizeOrDefault(this, default)

@PublishedApi
@SinceKotlin("1.3")
internal fun <E> createListBuilder(): MutableList<E> = CollectionsKt__CollectionsJVMKt.createListBuilder()

@PublishedApi
@SinceKotlin("1.3")
internal fun <E> createListBuilder(capacity: Int): MutableList<E> =
    CollectionsKt__CollectionsJVMKt.createListBuilder(capacity)

fun <T> Iterable<T>.drop(count: Int): List<T> = CollectionsKt___CollectionsKt.drop(this, count)

fun <T> emptyList(): List<T> = CollectionsKt__CollectionsKt.emptyList()

fun <T> List<T>.firstOrNull(): T? = CollectionsKt___CollectionsKt.firstOrNull(this)

/**
 * The getter runs again on every access. Nothing is cached.
 */
val Collection<*>.indices: IntRange
    get() = CollectionsKt__CollectionsKt.getIndices(this)

val <T> List<T>.lastIndex: Int
    get() = CollectionsKt__CollectionsKt.getLastIndex(this)

fun <T> List<T>.getOrNull(index: Int): T? = CollectionsKt___CollectionsKt.getOrNull(this, index)

/**
 * Wraps a java.util.Enumeration so it can be consumed as a Kotlin Iterator.
 */
fun <T> Enumeration<T>.iterator(): Iterator<T> = k.iterator(this)

/**
 * All ten arguments are forwarded in the same order, with mask and marker passed through untouched
 * to the function of the same name.
 */
fun `joinTo$default`(
    iterable: Iterable<*>?,
    buffer: Appendable?,
    separator: CharSequence?,
    prefix: CharSequence?,
    postfix: CharSequence?,
    limit: Int,
    truncated: CharSequence?,
    transform: Function1<*, *>?,
    mask: Int,
    marker: Any?
): Appendable? = CollectionsKt___CollectionsKt.`joinTo$default`(
    iterable, buffer, separator, prefix, postfix, limit,
    truncated, transform, mask, marker
)

fun `joinToString$default`(
    iterable: Iterable<*>?,
    separator: CharSequence?,
    prefix: CharSequence?,
    postfix: CharSequence?,
    limit: Int,
    truncated: CharSequence?,
    transform: Function1<*, *>?,
    mask: Int,
    marker: Any?
): String? = CollectionsKt___CollectionsKt.`joinToString$default`(
    iterable, separator, prefix, postfix, limit,
    truncated, transform, mask, marker
)

/**
 * In the standard library this throws on an empty list. Use lastOrNull below to get null instead.
 */
fun <T> List<T>.last(): T = CollectionsKt___CollectionsKt.last(this)

fun <T> List<T>.lastOrNull(): T? = CollectionsKt___CollectionsKt.lastOrNull(this)

/**
 * The single-element overload goes to the JVM part, while the vararg overload below goes to the
 * common part.
 */
fun <T> listOf(element: T): List<T> = CollectionsKt__CollectionsJVMKt.listOf(element)

fun <T> listOf(vararg elements: T): List<T> = CollectionsKt__CollectionsKt.listOf(*elements)

@SinceKotlin("1.4")
fun <T : Comparable<T>> Iterable<T>.minOrNull(): T? = CollectionsKt___CollectionsKt.minOrNull(this)

fun <T> List<T>.optimizeReadOnlyList(): List<T> = CollectionsKt__CollectionsKt.optimizeReadOnlyList(this)

@WasExperimental(kotlin.g::class)
@SinceKotlin("1.4")
fun <T> MutableList<T>.removeLast(): T = n.removeLast(this)

fun <T> MutableIterable<T>.retainAll(predicate: (T) -> Boolean): Boolean = n.retainAll(this, predicate)

/**
 * Reverses in place and returns nothing. Callers that need a copy must take one first.
 */
fun <T> MutableList<T>.reverse() {
    p.reverse(this)
}

fun <T> Iterable<T>.single(): T = CollectionsKt___CollectionsKt.single(this)

fun <T> List<T>.singleOrNull(): T? = CollectionsKt___CollectionsKt.singleOrNull(this)

/**
 * Sorts the receiver in place, in natural order.
 */
fun <T : Comparable<T>> MutableList<T>.sort() {
    m.sort(this)
}

/**
 * Sorts the receiver in place, using the given comparator for the order.
 */
fun <T> MutableList<T>.sortWith(comparator: Comparator<in T>) {
    m.sortWith(this, comparator)
}

fun <T : Comparable<T>> Iterable<T>.sorted(): List<T> = CollectionsKt___CollectionsKt.sorted(this)

@PublishedApi
@SinceKotlin("1.3")
internal fun throwCountOverflow() {
    // In the standard library this throws an ArithmeticException. It is reached when a count
    // passes Int.MAX_VALUE.
    CollectionsKt__CollectionsKt.throwCountOverflow()
}

@PublishedApi
@SinceKotlin("1.3")
internal fun throwIndexOverflow() {
    CollectionsKt__CollectionsKt.throwIndexOverflow()
}

fun <T> Iterable<T>.toList(): List<T> = CollectionsKt___CollectionsKt.toList(this)

fun <T> Collection<T>.toMutableList(): MutableList<T> = CollectionsKt___CollectionsKt.toMutableList(this)

/**
 * Returns a new Set, so duplicates in the receiver collapse to a single element.
 */
fun <T> Iterable<T>.toSet(): Set<T> = CollectionsKt___CollectionsKt.toSet(this)
