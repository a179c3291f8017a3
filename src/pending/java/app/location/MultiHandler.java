/*
 * One class implements many callback interfaces, and the kind passed at construction decides which
 * branch each method takes. onSuccess and x log the result of removing a location callback, b
 * returns objects for a container argument, e maps a Context to a string, g pads a view from its
 * insets, and h reads several JSON object shapes from a JsonReader. In the JSON readers, each
 * required string is null-checked as it is read and unknown names are skipped. After endObject,
 * the required fields still missing are listed in an IllegalStateException.
 */
package app.location;

import app.format.Messages;
import app.licenses.DependencyLicenseFilter;
import app.logging.LoggerFacade;
import app.text.IndentUtils;

import L7.s_2;

import T7.F_2;
import T7.I_2;
import T7.P0_2;
import T7.U_2;
import T7.X_2;
import T7.f0_2;
import T7.h0_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import com.calsato.ourpactjr.ui.licenses.LicenseFragment;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.dao.w_2;

import t1.r_2;
import t1.x0_2;

public final class MultiHandler implements T6.f_2, T6.e_2, L7.e_2, V8.k, k8.a_2, M5.g_2, r_2 {

  /**
   * Set once and read by b, a, e, g and h. b uses kinds 2 to 8 and 15 to 17, a uses 14, e uses 9
   * to 11, g uses 21 and 22, and h uses 23 to 27; any other kind takes each method's default
   * branch.
   */
  public final int kind;

  public MultiHandler(int kind) {
    this.kind = kind;
  }

  private final void ignoreProvider(k8.b_2 provider) {
  }

  @Override
  public void onSuccess(Object obj) {
    LocationLogMessage message = LocationLogMessage.REMOVE_CALLBACK_DONE;
    LoggerFacade.logger.debug(null, message);
  }

  @Override
  public void x(Exception exception) {
    LocationLogMessage message = LocationLogMessage.REMOVE_CALLBACK_FAILED;
    LoggerFacade.logger.warning(exception, message);
  }

  @Override
  public Object b(w_2 container) {
    // Kind 2 is the only branch that calls a method on the container directly. Kinds 3 to 8
    // forward the container to one FirebaseSessionsRegistrar static method each, for example kind
    // 5 to d.
    switch (kind) {
      case 2:
        {
          Set set = container.k(s_2.a(C8.a_2.class));
          C8.c_2 registrar = C8.c_2.b;
          // Creates one shared C8.c_2 with an empty HashSet. The static field is checked, then
          // checked again under the class lock, so two racing callers do not both create an
          // instance.
          if (registrar == null) {
            synchronized (C8.c_2.class) {
              registrar = C8.c_2.b;
              if (registrar == null) {
                registrar = new C8.c_2();
                registrar.a = new HashSet<>();
                C8.c_2.b = registrar;
              }
            }
          }
          return new C8.b_2(set, registrar);
        }
      case 3:
        return FirebaseSessionsRegistrar.f(container);
      case 4:
        return FirebaseSessionsRegistrar.e(container);
      case 5:
        return FirebaseSessionsRegistrar.d(container);
      case 6:
        return FirebaseSessionsRegistrar.c(container);
      case 7:
        return FirebaseSessionsRegistrar.a(container);
      case 8:
        return FirebaseSessionsRegistrar.b(container);
      case 15:
        // Kinds 15, 16 and 17 read ExecutorsRegistrar.a, c and b respectively; the mapping is not
        // alphabetical, so reordering these cases changes which value each kind returns.
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
      case 16:
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
      case 17:
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
      default:
        {
          // Reading the field makes sure ExecutorsRegistrar is initialized.
          L7.n_2 executorsLazy = ExecutorsRegistrar.a;
          return M7.l.INSTANCE;
        }
    }
  }

  @Override
  public void c(Exception exception) {
  }

  @Override
  public void d(f9.b_2 value) {
  }

  @Override
  public void a(k8.b_2 provider) {
    // Kind 14 accepts the provider and does nothing. Any other kind passes provider.get() to
    // IndentUtils.rethrow. The throw null after it keeps the branch from falling through; if
    // rethrow returned normally, that line would raise a NullPointerException.
    switch (kind) {
      case 14:
        break;
      default:
        IndentUtils.rethrow(provider.get());
        throw null;
    }
  }

  public String e(Context context) {
    switch (kind) {
      // Kinds 9 and 10 return the app's target and minimum SDK as decimal strings, or an empty
      // string when getApplicationInfo returns null.
      case 9:
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
      case 10:
        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
        return applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
      case 11:
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run in order, so a device declaring both television and watch reports tv. The
        // embedded feature is queried only on SDK 26 and above, and a device matching none of the
        // features gives an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
            : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
            : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
            : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
            ? "embedded" : "";
      default:
        // The default kind takes this app's installer package name and passes it through
        // FirebaseCommonRegistrar.a, or returns an empty string when the package manager returns
        // null.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }
  }

  @Override
  public x0_2 g(View v, x0_2 insets) {
    // All three branches run the same steps on v: H9.j_2.e, then padding from insets.a.f(135) with
    // fields a, b, c and d as left, top, right and bottom, then returning x0_2.b. Kind 21 also
    // reads LicenseFragment.companion first.
    switch (kind) {
      case 21:
        DependencyLicenseFilter dependencyLicenseFilter = LicenseFragment.companion;
        H9.j_2.e(v, "v");
        k1.c_2 insets2 = insets.a.f(135);
        H9.j_2.d(insets2, "getInsets(...)");
        v.setPadding(insets2.a, insets2.b, insets2.c, insets2.d);
        return x0_2.b;
      case 22:
        H9.j_2.e(v, "v");
        k1.c_2 insets3 = insets.a.f(135);
        H9.j_2.d(insets3, "getInsets(...)");
        v.setPadding(insets3.a, insets3.b, insets3.c, insets3.d);
        return x0_2.b;
      default:
        H9.j_2.e(v, "v");
        k1.c_2 insets4 = insets.a.f(135);
        H9.j_2.d(insets4, "getInsets(...)");
        v.setPadding(insets4.a, insets4.b, insets4.c, insets4.d);
        return x0_2.b;
    }
  }

  public Object h(JsonReader reader) throws IOException {
    switch (kind) {
      case 23:
        {
          // Kind 23 accepts names in any order; a repeated name overwrites the earlier value.
          // Unknown names go to skipValue, so nested values under them do not throw the reader off
          // position.
          reader.beginObject();
          String arch = null;
          String libraryName = null;
          String buildId = null;
          while (reader.hasNext()) {
            String nextName = reader.nextName();
            switch (nextName) {
              case "libraryName":
                libraryName = reader.nextString();
                if (libraryName == null) {
                  throw new NullPointerException("Null libraryName");
                }
                continue;
              case "arch":
                arch = reader.nextString();
                if (arch == null) {
                  throw new NullPointerException("Null arch");
                }
                continue;
              case "buildId":
                buildId = reader.nextString();
                if (buildId == null) {
                  throw new NullPointerException("Null buildId");
                }
                continue;
              default:
                reader.skipValue();
                continue;
            }
          }
          reader.endObject();
          // Example: an object with only arch and buildId fails this check, and the list built
          // below is " libraryName", which is passed to Messages.prefixed with "Missing required
          // properties:".
          if (arch != null && libraryName != null && buildId != null) {
            return new F_2(arch, libraryName, buildId);
          }
          StringBuilder builder = new StringBuilder();
          if (arch == null) {
            builder.append(" arch");
          }
          if (libraryName == null) {
            builder.append(" libraryName");
          }
          if (buildId == null) {
            builder.append(" buildId");
          }
          throw new IllegalStateException(Messages.prefixed(builder, "Missing required properties:"));
        }
      case 24:
        {
          reader.beginObject();
          String filename = null;
          byte[] contents = null;
          while (reader.hasNext()) {
            String nextName = reader.nextName();
            // Kind 24 uses nested ifs instead of a switch: names other than filename and contents
            // are skipped, contents is decoded, and filename falls through to the string read
            // after the block.
            if (!nextName.equals("filename")) {
              if (!nextName.equals("contents")) {
                reader.skipValue();
                continue;
              }
              // contents arrives as Base64 text and is decoded to bytes; Base64.decode throws
              // IllegalArgumentException on malformed input.
              contents = Base64.decode(reader.nextString(), 2);
              if (contents == null) {
                throw new NullPointerException("Null contents");
              }
              continue;
            }
            filename = reader.nextString();
            if (filename == null) {
              throw new NullPointerException("Null filename");
            }
          }
          reader.endObject();
          if (filename != null && contents != null) {
            return new I_2(filename, contents);
          }
          StringBuilder builder = new StringBuilder();
          if (filename == null) {
            builder.append(" filename");
          }
          if (contents == null) {
            builder.append(" contents");
          }
          throw new IllegalStateException(Messages.prefixed(builder, "Missing required properties:"));
        }
      case 25:
        {
          // Kind 25 collects fields into an f0_2 and returns experimentBuilder.a() with no local
          // missing-field check, unlike kinds 23, 24, 26 and 27.
          f0_2 experimentBuilder = new f0_2();
          reader.beginObject();
          while (reader.hasNext()) {
            String nextName = reader.nextName();
            switch (nextName) {
              case "parameterKey":
                {
                  String parameterKey = reader.nextString();
                  if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                  }
                  experimentBuilder.b = parameterKey;
                  continue;
                }
              case "templateVersion":
                experimentBuilder.d = reader.nextLong();
                // Bit 1 of e is set whenever templateVersion is read, because a long field cannot
                // use null to show it was absent.
                experimentBuilder.e |= 1;
                continue;
              case "rolloutVariant":
                {
                  // rolloutVariant is a nested object read in place; rolloutId and variantId are
                  // both required, and a missing one throws before the outer loop moves on.
                  reader.beginObject();
                  String rolloutId = null;
                  String variantId = null;
                  while (reader.hasNext()) {
                    String variantName = reader.nextName();
                    if (!variantName.equals("variantId")) {
                      if (!variantName.equals("rolloutId")) {
                        reader.skipValue();
                        continue;
                      }
                      rolloutId = reader.nextString();
                      if (rolloutId == null) {
                        throw new NullPointerException("Null rolloutId");
                      }
                      continue;
                    }
                    variantId = reader.nextString();
                    if (variantId == null) {
                      throw new NullPointerException("Null variantId");
                    }
                  }
                  reader.endObject();
                  if (rolloutId != null && variantId != null) {
                    experimentBuilder.a = new h0_2(rolloutId, variantId);
                    continue;
                  }
                  StringBuilder builder = new StringBuilder();
                  if (rolloutId == null) {
                    builder.append(" rolloutId");
                  }
                  if (variantId == null) {
                    builder.append(" variantId");
                  }
                  throw new IllegalStateException(Messages.prefixed(builder, "Missing required properties:"));
                }
              case "parameterValue":
                {
                  String parameterValue = reader.nextString();
                  if (parameterValue == null) {
                    throw new NullPointerException("Null parameterValue");
                  }
                  experimentBuilder.c = parameterValue;
                  continue;
                }
              default:
                reader.skipValue();
                continue;
            }
          }
          reader.endObject();
          return experimentBuilder.a();
        }
      case 26:
        {
          reader.beginObject();
          String name = null;
          List list = null;
          byte b = 0;
          int importance = 0;
          while (reader.hasNext()) {
            String nextName = reader.nextName();
            switch (nextName) {
              case "frames":
                // The list comes from U7.a_2.d, which is given a kind 28 instance; kind 28 matches
                // no case in this class, so any of its methods that is called takes the default
                // branch.
                list = U7.a_2.d(reader, new MultiHandler(28));
                if (list == null) {
                  throw new NullPointerException("Null frames");
                }
                continue;
              case "name":
                name = reader.nextString();
                if (name == null) {
                  throw new NullPointerException("Null name");
                }
                continue;
              case "importance":
                importance = reader.nextInt();
                // Bit 1 of b tracks importance, because an int starts at 0 and cannot show whether
                // the field was present. Example: an object with name and frames but no importance
                // leaves b at 0 and yields the message " importance".
                b |= 1;
                continue;
              default:
                reader.skipValue();
                continue;
            }
          }
          reader.endObject();
          if (b == 1 && name != null && list != null) {
            return new X_2(name, importance, list);
          }
          StringBuilder builder = new StringBuilder();
          if (name == null) {
            builder.append(" name");
          }
          if ((b & 1) == 0) {
            builder.append(" importance");
          }
          if (list == null) {
            builder.append(" frames");
          }
          throw new IllegalStateException(Messages.prefixed(builder, "Missing required properties:"));
        }
      case 27:
        {
          reader.beginObject();
          String name = null;
          String uuid = null;
          byte b2 = 0;
          long baseAddress = 0L;
          long size = 0L;
          while (reader.hasNext()) {
            String nextName = reader.nextName();
            switch (nextName) {
              case "name":
                name = reader.nextString();
                if (name == null) {
                  throw new NullPointerException("Null name");
                }
                continue;
              case "size":
                size = reader.nextLong();
                // Two flag bits track the longs: 1 for baseAddress and 2 for size, so b2 == 3
                // means both were read. With only size read, b2 is 2 and the error lists "
                // baseAddress".
                b2 |= 2;
                continue;
              case "uuid":
                {
                  byte[] bytes = Base64.decode(reader.nextString(), 2);
                  // uuid is optional: it is decoded from Base64 and made into a String using
                  // P0_2.a. If absent, it stays null, and the check below still passes.
                  uuid = new String(bytes, P0_2.a);
                  continue;
                }
              case "baseAddress":
                baseAddress = reader.nextLong();
                b2 |= 1;
                continue;
              default:
                reader.skipValue();
                continue;
            }
          }
          reader.endObject();
          if (b2 == 3 && name != null) {
            return new U_2(baseAddress, size, name, uuid);
          }
          StringBuilder builder = new StringBuilder();
          if ((b2 & 1) == 0) {
            builder.append(" baseAddress");
          }
          if ((b2 & 2) == 0) {
            builder.append(" size");
          }
          if (name == null) {
            builder.append(" name");
          }
          throw new IllegalStateException(Messages.prefixed(builder, "Missing required properties:"));
        }
      default:
        // Other kinds, including 28, hand the whole reader to U7.a_2.a.
        return U7.a_2.a(reader);
    }
  }
}
