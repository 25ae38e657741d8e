/*
 * Replacement for the relocated ASM opcode constants under their relocated name: the served
 * ObjectWeb ASM (org.ow2.asm:asm) holds the values.
 */
package com.bea.objectweb.asm;

import org.objectweb.asm.Opcodes;

public interface Constants extends Opcodes {
}
