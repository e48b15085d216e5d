/*
 * Declares an empty package-private abstract class that holds no state or behavior.
 */
package com.belvitec.godTurtle.idea.di;

abstract class AbstractComponentStub { }
