/**
 * Marks the types in cheng.common as non-null by default through LWJGL's NonnullDefault.
 */
@NonnullDefault
package cheng.common;

import org.lwjgl.system.NonnullDefault;
