package com.belvitec.godTurtle.idea.di;

/** Empty type without members. */
abstract class ComponentMarkerD {}
