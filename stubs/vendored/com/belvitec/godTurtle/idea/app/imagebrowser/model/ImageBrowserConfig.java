// Vendored image browser (stand-in): the browser's option types.
package com.belvitec.godTurtle.idea.app.imagebrowser.model;

public class ImageBrowserConfig {
    public enum TransformType {Transform_Default, Transform_ZoomOutSlide}

    public enum IndicatorType {Indicator_Circle, Indicator_Number}

    public enum ScreenOrientationType {Screenorientation_Default, ScreenOrientation_Portrait, Screenorientation_Landscape}
}
