// Stand-in for expo-modules-core's Either.
package expo.modules.kotlin.types

/**
 * Holds only the value, without the type checks and getters of expo's Either.
 */
class Either<FirstType : Any, SecondType : Any>(val value: Any)
