// Stand-in for expo-modules-core's Either: a value of either type.
package expo.modules.kotlin.types

class Either<FirstType : Any, SecondType : Any>(val value: Any)
