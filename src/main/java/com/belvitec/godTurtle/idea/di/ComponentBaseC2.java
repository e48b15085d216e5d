/*
 * Empty abstract class: it declares no members, state or behavior.
 */
package com.belvitec.godTurtle.idea.di;

abstract class ComponentBaseC2 {
}
