/*
 * Stand-in: the Java agent of stubs/. It binds the native methods of the chart library's
 * com.torrerio.chart...<X>Native classes to the stand-in engine in com.torrerio.wrapj.<X>Native.
 */
package com.torrerio.wrapj;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * As each class named com.torrerio.chart...X Native loads, turns each of its native methods into a
 * static call of the method with the same name and descriptor in com.torrerio.wrapj.X Native. A
 * parameter of a library class (com.torrerio.chart...), which stubs/ can't name, is an Object there.
 */
public final class NativeBinder implements ClassFileTransformer {

    private NativeBinder() {
    }

    public static void premain(String args, Instrumentation instrumentation) {
        instrumentation.addTransformer(new NativeBinder());
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
            ProtectionDomain domain, byte[] bytes) {
        if (className == null || !className.startsWith("com/torrerio/chart/")
                || !className.endsWith("Native")) {
            return null;
        }
        String target = "com/torrerio/wrapj/" + className.substring(className.lastIndexOf('/') + 1);
        ClassReader reader = new ClassReader(bytes);
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor,
                    String signature, String[] exceptions) {
                if ((access & Opcodes.ACC_NATIVE) == 0) {
                    return super.visitMethod(access, name, descriptor, signature, exceptions);
                }
                MethodVisitor mv = super.visitMethod(access & ~Opcodes.ACC_NATIVE, name,
                        descriptor, signature, exceptions);
                mv.visitCode();
                int slot = (access & Opcodes.ACC_STATIC) != 0 ? 0 : 1;
                for (Type argument : Type.getArgumentTypes(descriptor)) {
                    mv.visitVarInsn(argument.getOpcode(Opcodes.ILOAD), slot);
                    slot += argument.getSize();
                }
                mv.visitMethodInsn(Opcodes.INVOKESTATIC, target, name, targetDescriptor(descriptor), false);
                mv.visitInsn(Type.getReturnType(descriptor).getOpcode(Opcodes.IRETURN));
                mv.visitMaxs(0, 0);
                mv.visitEnd();
                return null;
            }
        }, 0);
        return writer.toByteArray();
    }

    /** The descriptor with each parameter of a library class as Object. */
    static String targetDescriptor(String descriptor) {
        Type[] arguments = Type.getArgumentTypes(descriptor);
        for (int i = 0; i < arguments.length; i++) {
            if (arguments[i].getSort() == Type.OBJECT
                    && arguments[i].getInternalName().startsWith("com/torrerio/chart/")) {
                arguments[i] = Type.getType(Object.class);
            }
        }
        return Type.getMethodDescriptor(Type.getReturnType(descriptor), arguments);
    }
}
