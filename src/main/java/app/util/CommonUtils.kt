/*
 * Static helpers for string building into a caller's StringBuilder, protobuf size sums, Parcel
 * reads and writes, a Retrofit service lookup, releasing resources by runtime type and creating a
 * Kotlin property reference. The object holds no fields; builders passed in are mutated and stay
 * with the caller, so repeated calls on one builder accumulate text.
 */
package app.util

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.di.RetrofitHolder
import com.google.protobuf.CodedOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import org.threeten.bp.temporal.TemporalField
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1

object CommonUtils {
    /**
     * Appends in argument order and returns the whole builder content, not only the new part; a
     * builder holding "n=" with 5 and "px" gives "n=5px" and keeps it.
     */
    fun appendIntString(builder: StringBuilder, value: Int, text: String): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    fun appendLongString(builder: StringBuilder, value: Long, text: String): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    fun appendStringInt(builder: StringBuilder, text: String, value: Int): String {
        builder.append(text)
        builder.append(value)
        return builder.toString()
    }

    /**
     * Unlike its siblings this returns nothing; a null argument is appended as the text null.
     */
    @JvmStatic fun appendFour(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
    }

    fun concatFour(a: String, b: String, c: String, d: String): String = a + b + c + d

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, a: String, b: String): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    fun appendBooleanString(builder: StringBuilder, value: Boolean, text: String): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    /**
     * The flag goes third, between b and c; a null flag is appended as null.
     */
    fun appendBooleanWithSuffix(value: Boolean?, a: String, b: String, c: String, builder: StringBuilder) {
        builder.append(a)
        builder.append(b)
        builder.append(value)
        builder.append(c)
    }

    fun appendCanonicalName(cls: Class<*>, builder: StringBuilder): String {
        builder.append(cls.canonicalName)
        return builder.toString()
    }

    fun newBuilderWith(text: String): StringBuilder = StringBuilder().append(text)

    fun newBuilderWithInt(a: String, num: Int, b: String): StringBuilder =
        StringBuilder(a).append(num).append(b)

    /**
     * size only sets the initial capacity; text comes before value, so 16, 3, "x" gives "x3".
     */
    fun concatIntString(size: Int, value: Int, text: String): String =
        StringBuilder(size).append(text).append(value).toString()

    /**
     * Order is format, value, pattern, value2, so 1, 2, "a", "b" gives "a1b2".
     */
    fun concatFormatted(value: Int, value2: Int, format: String, pattern: String): String =
        StringBuilder(format).append(value).append(pattern).append(value2).toString()

    fun appendChar(text: String, ch: Char): String =
        StringBuilder(text).append(ch).toString()

    /**
     * The fragment is appended through its toString.
     */
    fun appendFragment(text: String, fragment: Fragment, suffix: String): String =
        StringBuilder(text).append(fragment).append(suffix).toString()

    fun concatBuilder(text: String, builder: StringBuilder): String =
        StringBuilder(text).append(builder).toString()

    fun concatObject(text: String, obj: TemporalField): String =
        StringBuilder(text).append(obj).toString()

    /**
     * If create returns null, this throws NullPointerException carrying errorMessage.
     */
    @JvmStatic
    fun resolveService(holder: RetrofitHolder, name: String?, serviceClass: Class<*>, errorMessage: String): Any =
        holder.getRetrofit().create(serviceClass) ?: throw NullPointerException(errorMessage)

    /**
     * Returns on null and throws ClassCastException for any non-null argument.
     */
    fun requireNull(message: Any?) {
        if (message == null) return
        throw ClassCastException()
    }

    /**
     * Reads the element at position, throwing on a null element or a bad index, then returns a new
     * exception without throwing it.
     */
    fun classCastFailure(position: Int, list: ArrayList<*>): ClassCastException {
        val element = list[position]!!
        element.javaClass
        return ClassCastException()
    }

    fun addFromParcel(
        creator: Parcelable.Creator<*>,
        source: Parcel,
        list: ArrayList<Any?>,
        position: Int,
        count: Int
    ): Int {
        val parcelable = creator.createFromParcel(source)
        list.add(parcelable)
        // The returned position comes from the arguments alone, not from how much the creator
        // read.
        return position + count
    }

    fun writeNullableBoolean(dest: Parcel, flags: Int, value: Boolean?) {
        // flags is written as its own int before the value, so a reader takes two ints in this
        // order; the value becomes 1 or 0, and null throws NullPointerException.
        dest.writeInt(flags)
        dest.writeInt(if (value!!) 1 else 0)
    }

    /**
     * Adds the protobuf tag size of field number base; computeSize4 and the varint helpers add
     * base's unsigned varint size instead, e.g. field 1 needs a one-byte tag, while 300 needs two
     * varint bytes.
     */
    fun computeSize3(base: Int, leftSize: Int, rightSize: Int): Int =
        leftSize + rightSize + CodedOutputStream.computeTagSize(base)

    fun computeSize4(base: Int, leftSize: Int, rightSize: Int, rightSize2: Int): Int =
        leftSize + rightSize + rightSize2 + CodedOutputStream.computeUInt32SizeNoTag(base)

    fun computeLiteSize4(base: Int, leftSize: Int, rightSize: Int, rightSize2: Int): Int =
        leftSize + rightSize + rightSize2 + CodedOutputStream.computeTagSize(base)

    fun computeVarintSize3(base: Int, leftSize: Int, rightSize: Int): Int =
        leftSize + rightSize + CodedOutputStream.computeUInt32SizeNoTag(base)

    fun computeVarintSize4(base: Int, leftSize: Int, rightSize: Int, rightSize2: Int): Int =
        leftSize + rightSize + rightSize2 + CodedOutputStream.computeUInt32SizeNoTag(base)

    /**
     * A null text counts as the four characters of null, so length 2 gives 6.
     */
    fun lengthPlusString(length: Int, text: String?): Int =
        text.toString().length + length

    /**
     * Checks the runtime type in order: closeable, executor, typed array, metadata retriever, DRM
     * session; anything else, null included, throws IllegalArgumentException.
     */
    fun closeResource(socket: AutoCloseable?) {
        if (socket is AutoCloseable) {
            socket.close()
        } else if (socket is ExecutorService) {
            // The common pool is shared across the process, so it is left running.
            if (socket != ForkJoinPool.commonPool()) {
                var terminated = socket.isTerminated
                if (!terminated) {
                    socket.shutdown()
                    var alreadyInterrupted = false
                    while (!terminated) {
                        try {
                            // Waits in day-long slices; the first interrupt escalates to
                            // shutdownNow, and later ones just keep waiting.
                            terminated = socket.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!alreadyInterrupted) {
                                socket.shutdownNow()
                                alreadyInterrupted = true
                            }
                        }
                    }
                    if (alreadyInterrupted) {
                        // Restores the interrupt status the loop swallowed, so callers can still
                        // see it.
                        Thread.currentThread().interrupt()
                    }
                }
            }
        } else if (socket is TypedArray) {
            socket.recycle()
        } else if (socket is MediaMetadataRetriever) {
            socket.release()
        } else if (socket is MediaDrm) {
            socket.release()
        } else {
            throw IllegalArgumentException()
        }
    }

    /**
     * The class, name and JVM signature go into a property reference that the given factory turns
     * into a KProperty1; flags passes through unchanged.
     */
    fun createPropertyReference(cls: Class<*>, name: String, signature: String, flags: Int, factory: ReflectionFactory): KProperty1<*, *> =
        factory.property1(PropertyReference1Impl(cls, name, signature, flags))
}
