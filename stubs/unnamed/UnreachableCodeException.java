// Stand-in for Kotlin's KotlinNothingValueException: code that must never be reached was.
package unnamed;

public final class UnreachableCodeException extends RuntimeException {
}
