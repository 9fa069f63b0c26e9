/*
 * Deferred task that does one of two unrelated jobs, chosen by kind. Kind 1 passes a stream id and
 * error code to the H member of an HTTP/2 connection; if that throws IOException, it hands
 * PROTOCOL_ERROR and the exception to the connection's n method. Kind 0 builds one object-kind
 * serial descriptor per enum entry name. Each constructor fixes kind and sets what target,
 * streamId and argument hold, and invoke casts them back to those types.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class DescriptorsOrGoAwayTask implements Function0 {
  public final Object target;

  public final int streamId;

  public final Object argument;

  /**
   * Set to 1 by the HTTP/2 constructor and 0 by the enum constructor. invoke treats any value
   * other than 1 as the descriptor case.
   */
  public final int kind;

  public DescriptorsOrGoAwayTask(Http2Connection target, int streamId,
      ErrorCode argument) {
    kind = 1;
    this.target = target;
    this.streamId = streamId;
    this.argument = argument;
  }

  /**
   * Here streamId holds the number of entries. It must not exceed the length of the descriptor's e
   * array, or the loop in invoke throws ArrayIndexOutOfBoundsException.
   */
  public DescriptorsOrGoAwayTask(int streamId, String target,
      EnumDescriptor argument) {
    kind = 0;
    this.streamId = streamId;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case  1: {
        Http2Connection connection = (Http2Connection) target;
        ErrorCode code = (ErrorCode) argument;
        Settings defaultSettings = Http2Connection.K;

        try {
          connection.H.X(streamId, code);
        } catch (IOException e) {
          // The same PROTOCOL_ERROR value is passed as both error codes. The IOException is not
          // rethrown, so invoke still returns Unit.
          ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
          connection.n(protocolError, protocolError, e);
        }

        return Unit.INSTANCE;
      }
      default: {
        String serialName = (String) target;
        PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) argument;
        SerialDescriptor[] descriptors = new SerialDescriptor[streamId];

        for (int i = 0; i < streamId; ++i) {
          // Each name is serialName, a dot, then element i of e. For example, serialName "Color"
          // with element "RED" gives "Color.RED", which is built with no child descriptors.
          descriptors[i] = SerialDescriptorsKt.c(serialName + '.' + descriptor.e[i], StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
        }

        return descriptors;
      }
    }
  }
}
