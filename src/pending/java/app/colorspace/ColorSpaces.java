/*
 * Converts colour spaces between the colormodel ColorSpaceModel types and
 * android.graphics.ColorSpace in both directions. Both methods first match the same sixteen
 * standard spaces, by equality one way and by named id the other, so a standard space maps back to
 * the same constant on a round trip. Other RGB spaces are rebuilt field by field: name, primaries,
 * white point, transfer curve or functions, and range. A space that is neither standard nor RGB
 * becomes sRGB in either direction, and no error is raised.
 */
package app.colorspace;

import android.graphics.ColorSpace;

import colormodel.ChromaticityPoint;
import colormodel.ColorSpaceModel;
import colormodel.RgbSpace;
import colormodel.StandardSpaces;
import colormodel.TransferCurve;

import kotlin.jvm.internal.Intrinsics;

public abstract class ColorSpaces {
    /**
     * Returns a platform space: the matching ColorSpace.Named through ColorSpace.get for standard
     * models, a newly built ColorSpace.Rgb for other RgbSpace models, and sRGB otherwise.
     */
    public static final ColorSpace toColorSpace(ColorSpaceModel colorSpaceModel) {
        ColorSpace.Named named;
        // Matches by equals in the order listed, and the first match wins.
        if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.srgb)) {
            named = ColorSpace.Named.SRGB;
        } else {
            if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.aces)) {
                named = ColorSpace.Named.ACES;
            } else if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.acescg)) {
                named = ColorSpace.Named.ACESCG;
            } else if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.adobeRgb)) {
                named = ColorSpace.Named.ADOBE_RGB;
            } else if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.bt2020)) {
                named = ColorSpace.Named.BT2020;
            } else if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.bt709)) {
                named = ColorSpace.Named.BT709;
            } else if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.cieLab)) {
                named = ColorSpace.Named.CIE_LAB;
            } else if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.cieXyz)) {
                named = ColorSpace.Named.CIE_XYZ;
            } else if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.dciP3)) {
                named = ColorSpace.Named.DCI_P3;
            } else if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.displayP3)) {
                named = ColorSpace.Named.DISPLAY_P3;
            } else if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.extendedSrgb)) {
                named = ColorSpace.Named.EXTENDED_SRGB;
            } else if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.linearExtendedSrgb)) {
                named = ColorSpace.Named.LINEAR_EXTENDED_SRGB;
            } else if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.linearSrgb)) {
                named = ColorSpace.Named.LINEAR_SRGB;
            } else if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.ntsc1953)) {
                named = ColorSpace.Named.NTSC_1953;
            } else if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.proPhotoRgb)) {
                named = ColorSpace.Named.PRO_PHOTO_RGB;
            } else if (Intrinsics.areEqual(colorSpaceModel, StandardSpaces.smpteC)) {
                named = ColorSpace.Named.SMPTE_C;
            } else {
                if (colorSpaceModel instanceof RgbSpace) {
                    // The platform constructors take the white point as XYZ, so the model's
                    // chromaticity is converted with toXyz first.
                    float[] whitePoint = ((RgbSpace) colorSpaceModel).whitePoint.toXyz();
                    RgbSpace rgbSpace = (RgbSpace) colorSpaceModel;
                    TransferCurve transferCurve = rgbSpace.transferParameters;
                    ColorSpace.Rgb.TransferParameters transferParameters = null;
                    // With a parametric curve, its a to f and gamma are passed in that order to
                    // build the platform TransferParameters.
                    if (transferCurve != null) {
                        ColorSpaceApi.loadTransferParameters();
                        transferParameters = ColorSpaceApi.newTransferParameters(transferCurve.a, transferCurve.b, transferCurve.c, transferCurve.d, transferCurve.e, transferCurve.f, transferCurve.gamma);
                    }
                    ColorSpaceApi.loadRgb();
                    // A parametric space is built from the parameters alone. Without them, the
                    // model's oetf and eotf are wrapped as TransferOperator kinds 0 and 1, and the
                    // model's min and max range is passed as well.
                    ColorSpace.Rgb rgb = transferParameters != null ? ColorSpaceApi.newRgb(colorSpaceModel.name, rgbSpace.primaries, whitePoint, transferParameters) : ColorSpaceApi.newRgbWithFunctions(colorSpaceModel.name, rgbSpace.primaries, whitePoint, new TransferOperator(rgbSpace.oetf, 0), new TransferOperator(rgbSpace.eotf, 1), ((RgbSpace) colorSpaceModel).min, ((RgbSpace) colorSpaceModel).max);
                    return rgb;
                }
                // Non-RGB models outside the standard list fall back to sRGB.
                named = ColorSpace.Named.SRGB;
            }
        }
        return ColorSpace.get(named);
    }

    /**
     * Returns the library model for a platform space: a StandardSpaces constant for the sixteen
     * named ids, a new RgbSpace for other RGB spaces, and srgb for anything else.
     */
    public static final ColorSpaceModel fromColorSpace(ColorSpace colorSpace) {
        ChromaticityPoint whitePoint;
        TransferCurve transferCurve;
        // The comparisons treat a named space's id as equal to its ColorSpace.Named ordinal.
        int id = colorSpace.getId();
        if (id == ColorSpace.Named.SRGB.ordinal()) {
            return StandardSpaces.srgb;
        }
        if (id == ColorSpace.Named.ACES.ordinal()) {
            return StandardSpaces.aces;
        }
        if (id == ColorSpace.Named.ACESCG.ordinal()) {
            return StandardSpaces.acescg;
        }
        if (id == ColorSpace.Named.ADOBE_RGB.ordinal()) {
            return StandardSpaces.adobeRgb;
        }
        if (id == ColorSpace.Named.BT2020.ordinal()) {
            return StandardSpaces.bt2020;
        }
        if (id == ColorSpace.Named.BT709.ordinal()) {
            return StandardSpaces.bt709;
        }
        if (id == ColorSpace.Named.CIE_LAB.ordinal()) {
            return StandardSpaces.cieLab;
        }
        if (id == ColorSpace.Named.CIE_XYZ.ordinal()) {
            return StandardSpaces.cieXyz;
        }
        if (id == ColorSpace.Named.DCI_P3.ordinal()) {
            return StandardSpaces.dciP3;
        }
        if (id == ColorSpace.Named.DISPLAY_P3.ordinal()) {
            return StandardSpaces.displayP3;
        }
        if (id == ColorSpace.Named.EXTENDED_SRGB.ordinal()) {
            return StandardSpaces.extendedSrgb;
        }
        if (id == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal()) {
            return StandardSpaces.linearExtendedSrgb;
        }
        if (id == ColorSpace.Named.LINEAR_SRGB.ordinal()) {
            return StandardSpaces.linearSrgb;
        }
        if (id == ColorSpace.Named.NTSC_1953.ordinal()) {
            return StandardSpaces.ntsc1953;
        }
        if (id == ColorSpace.Named.PRO_PHOTO_RGB.ordinal()) {
            return StandardSpaces.proPhotoRgb;
        }
        if (id == ColorSpace.Named.SMPTE_C.ordinal()) {
            return StandardSpaces.smpteC;
        }
        if (colorSpace instanceof ColorSpace.Rgb) {
            ColorSpace.Rgb.TransferParameters transferParameters = ((ColorSpace.Rgb) colorSpace).getTransferParameters();
            // A three-value white point is XYZ and is normalised to xy by dividing by X+Y+Z. For
            // example, XYZ 0.9505, 1.0, 1.089 sums to 3.0395 and gives x 0.3127, y 0.3290.
            if (((ColorSpace.Rgb) colorSpace).getWhitePoint().length == 3) {
                float f = ((ColorSpace.Rgb) colorSpace).getWhitePoint()[0] + ((ColorSpace.Rgb) colorSpace).getWhitePoint()[1] + ((ColorSpace.Rgb) colorSpace).getWhitePoint()[2];
                whitePoint = new ChromaticityPoint(((ColorSpace.Rgb) colorSpace).getWhitePoint()[0] / f, ((ColorSpace.Rgb) colorSpace).getWhitePoint()[1] / f);
            } else {
                // Otherwise the first two values are taken directly as x and y.
                whitePoint = new ChromaticityPoint(((ColorSpace.Rgb) colorSpace).getWhitePoint()[0], ((ColorSpace.Rgb) colorSpace).getWhitePoint()[1]);
            }
            if (transferParameters != null) {
                // Passes the platform's g first, followed by a through f; toColorSpace reads the
                // fields back by name.
                transferCurve = new TransferCurve(transferParameters.g, transferParameters.a, transferParameters.b, transferParameters.c, transferParameters.d, transferParameters.e, transferParameters.f);
            } else {
                transferCurve = null;
            }
            // Keeps the platform id, wraps the platform space as PlatformTransfer kinds 0 and 1
            // for the transfer functions, and takes min and max from ColorSpaceApi.
            return new RgbSpace(((ColorSpace.Rgb) colorSpace).getName(), ((ColorSpace.Rgb) colorSpace).getPrimaries(), whitePoint, ((ColorSpace.Rgb) colorSpace).getTransform(), new PlatformTransfer(colorSpace, 0), new PlatformTransfer(colorSpace, 1), ColorSpaceApi.minValue(colorSpace), ColorSpaceApi.maxValue(colorSpace), transferCurve, ((ColorSpace.Rgb) colorSpace).getId());
        }
        // Non-RGB spaces outside the named list map to srgb.
        return StandardSpaces.srgb;
    }
}
