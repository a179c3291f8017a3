/*
 * Groups the three handles of one open VPN interface into a value object whose equality, hash and
 * text form are all built from those three fields, so two groups are equal only when each pair of
 * handles is.
 */
package app.dns;

import kotlin.jvm.internal.Intrinsics;

import android.os.ParcelFileDescriptor;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * Holds the VPN interface descriptor, the channel packets are read from and the stream they are
 * written to. VpnWebFilter.closeInterface() closes them in the order channel, stream, descriptor.
 */
public final class FileDescriptorGroup {
    public final ParcelFileDescriptor descriptor;
    public final FileChannel inputChannel;
    public final OutputStream outputStream;

    public FileDescriptorGroup(ParcelFileDescriptor parcelFileDescriptor, FileChannel fileChannel, FileOutputStream fileOutputStream) {
        this.descriptor = parcelFileDescriptor;
        this.inputChannel = fileChannel;
        this.outputStream = fileOutputStream;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileDescriptorGroup)) {
            return false;
        }
        FileDescriptorGroup fileDescriptorGroup = (FileDescriptorGroup) obj;
        // Intrinsics.areEqual accepts nulls on either side and otherwise uses equals; fields are
        // compared in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.descriptor, fileDescriptorGroup.descriptor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputChannel, fileDescriptorGroup.inputChannel)) {
            return false;
        }
        return Intrinsics.areEqual(this.outputStream, fileDescriptorGroup.outputStream);
    }

    @Override
    public final int hashCode() {
        // Expands to (descriptor*31 + inputChannel)*31 + outputStream, the usual 31-multiplier
        // scheme over the same fields equals compares, so equal groups hash alike.
        return this.outputStream.hashCode() + ((this.inputChannel.hashCode() + (this.descriptor.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FileDescriptorGroup(descriptor=" + this.descriptor + ", inputChannel=" + this.inputChannel + ", outputStream=" + this.outputStream + ")";
    }
}
