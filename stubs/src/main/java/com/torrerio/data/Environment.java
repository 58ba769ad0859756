/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

/** The engine's environment. */
public class Environment {
    protected Environment() {
    }

    /** The stubs agent has already bound every native: nothing is left to load. */
    protected static void InternalLoadWrapJ() {
    }
}
