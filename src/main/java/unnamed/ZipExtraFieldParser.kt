/*
 * Reads timestamp extra fields of a ZIP entry from an okio source in one of two modes, chosen by
 * the constructor that builds the instance. The caller invokes it with each extra field's tag and
 * size, and fields with other tags are skipped. A matching field has its size checked first, and
 * then its values are read from source into the three shared ObjectRef holders. On a malformed
 * field it calls IoFailures.failIoMessage and returns null instead of Unit.
 */
package unnamed

import kotlin.jvm.internal.Ref
import okio.RealBufferedSource

class ZipExtraFieldParser private constructor(
    @JvmField val kind: Int,
    @JvmField val modifiedTime: Ref.ObjectRef<Any?>,
    @JvmField val source: RealBufferedSource,
    @JvmField val accessTime: Ref.ObjectRef<Any?>,
    @JvmField val createTime: Ref.ObjectRef<Any?>,
) : Function2<Int, Long, Unit?> {

    /**
     * The two public constructors differ only in argument order, and that order selects the
     * extended-timestamp mode or the NTFS mode.
     */
    constructor(
        source: RealBufferedSource,
        modifiedTime: Ref.ObjectRef<Any?>,
        accessTime: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>,
    ) : this(EXTENDED_TIMESTAMP, modifiedTime, source, accessTime, createTime)

    constructor(
        modifiedTime: Ref.ObjectRef<Any?>,
        source: RealBufferedSource,
        accessTime: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>,
    ) : this(NTFS, modifiedTime, source, accessTime, createTime)

    override fun invoke(tag: Int, fieldSize: Long): Unit? {
        when (kind) {
            EXTENDED_TIMESTAMP -> {
                tag == 0x5455 || return Unit // Not an extended timestamp field.

                if (fieldSize < 1) { // Too short for the flags byte.
                    IoFailures.failIoMessage("bad zip: extended timestamp extra too short")
                    return null
                }

                // Only bits 1, 2 and 4 are tested, so sign extension of a byte above 0x7F does not
                // change the flags.
                val flags = source.readByte().toInt()
                val hasModifiedTimestamp = (flags and 1) == 1
                val hasAccessTimestamp = (flags and 2) == 2
                val hasCreateTimestamp = (flags and 4) == 4

                // Each flagged timestamp adds four bytes to the single flags byte. For example,
                // flags 5 sets modified and create, giving 9, so a field size of 8 fails and 9
                // passes.
                var requiredSize: Long = 1
                if (hasModifiedTimestamp) requiredSize += 4
                if (hasAccessTimestamp) requiredSize += 4
                if (hasCreateTimestamp) requiredSize += 4
                if (fieldSize < requiredSize) {
                    IoFailures.failIoMessage("bad zip: extended timestamp extra too short")
                    return null
                }

                // Values are read in the order modified, access, create, and only for set flags;
                // holders whose flags are unset keep their previous contents.
                if (hasModifiedTimestamp) {
                    modifiedTime.element = source.A()
                }
                if (hasAccessTimestamp) {
                    accessTime.element = source.A()
                }
                if (hasCreateTimestamp) {
                    createTime.element = source.A()
                }
            }
            else -> {
                tag == 0x0001 || return Unit // Not an NTFS timestamp field.

                // A modified holder that is already non-null is reported as a repeated tag.
                if (modifiedTime.element != null) {
                    IoFailures.failIoMessage("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    return null
                }

                // Any size other than exactly 24 is rejected before anything is read from source.
                if (fieldSize != 24L) {
                    IoFailures.failIoMessage("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    return null
                }

                modifiedTime.element = source.G()
                accessTime.element = source.G()
                createTime.element = source.G()
            }
        }
        return Unit
    }

    companion object {
        const val EXTENDED_TIMESTAMP = 0
        const val NTFS = 1
    }
}
