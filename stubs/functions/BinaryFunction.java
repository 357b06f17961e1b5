// Stand-in for Kotlin's Function2 (org.jetbrains.kotlin:kotlin-stdlib) under a renamed package.
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
