/*
 * Wraps another JSON adapter so that one reader or writer setting is changed only for the length
 * of a single call, or converts an enum to and from its int value. The first constructor picks a
 * wrapping mode by kind, and the second builds an int-to-constant map for the enum mode. Each
 * temporary setting is saved first and restored in a finally block, so the shared reader or writer
 * gets its earlier state back even if the delegate throws.
 */
package app.json

import app.logging.LoggerFacade
import app.model.IntEnum
import app.supervision.PermissionGrantMessage

// kind 0: serializeNulls, 1: lenient, 2: failOnUnknown, 3: enum read and written by its int value
class WrappingJsonAdapter : JsonAdapter<Any> {
	private val kind: Int
	private val delegate: Any

	constructor(delegate: JsonAdapter<Any>, kind: Int) : super() {
		this.kind = kind
		this.delegate = delegate
	}

	/**
	 * Enum mode: the delegate is a map from each constant's int value to that constant.
	 */
	constructor(enumClass: Class<*>) : super() {
		this.kind = 3
		this.delegate = enumMap(enumClass)
	}

	override fun fromJson(reader: JsonReader): Any? {
		val i: Int = this.kind
		if (i != 0) {
			if (i != 1) {
				if (i != 2) {
					val valuesByInt = this.delegate as Map<Int, *>
					val nextInt: Int = reader.nextInt()
					// A missing key, such as 7 when only 1 and 2 are mapped, is logged together
					// with the reader path. The default of the first mapped constant is then
					// returned instead.
					var intEnum: IntEnum? = valuesByInt[nextInt] as IntEnum?
					if (intEnum == null) {
						LoggerFacade.error(null, PermissionGrantMessage(this, nextInt, reader.path))
						// Unknown values fall back to the enum's declared default
						intEnum = (valuesByInt.values.first() as IntEnum).default as IntEnum
					}
					return intEnum
				} else {
					val failOnUnknown: Boolean = reader.failOnUnknown()
					// Forced on only for this one delegate call, and the saved value is put back
					// afterwards.
					reader.setFailOnUnknown(true)
					try {
						return (this.delegate as JsonAdapter<Any>).fromJson(reader)
					} finally {
						reader.setFailOnUnknown(failOnUnknown)
					}
				}
			} else {
				val lenient: Boolean = reader.isLenient
				reader.isLenient = true
				try {
					return (this.delegate as JsonAdapter<Any>).fromJson(reader)
				} finally {
					reader.isLenient = lenient
				}
			}
		} else {
			return (this.delegate as JsonAdapter<Any>).fromJson(reader)
		}
	}

	override fun isLenient(): Boolean {
		// Only lenient mode reports true by itself. The other wrapping modes pass on the
		// delegate's answer, and enum mode uses the inherited answer.
		when (this.kind) {
			0 -> return (this.delegate as JsonAdapter<Any>).isLenient()

			1 -> return true

			2 -> return (this.delegate as JsonAdapter<Any>).isLenient()

			else -> return super.isLenient()
		}
	}

	override fun toJson(writer: JsonWriter, value: Any?) {
		when (this.kind) {
			0 -> {
				val serializeNulls: Boolean = writer.serializeNulls
				writer.serializeNulls = true
				try {
					(this.delegate as JsonAdapter<Any>).toJson(writer, value)
				} finally {
					writer.serializeNulls = serializeNulls
				}
				return
			}

			1 -> {
				val lenient: Boolean = writer.isLenient
				writer.isLenient = true
				try {
					(this.delegate as JsonAdapter<Any>).toJson(writer, value)
				} finally {
					writer.isLenient = lenient
				}
				return
			}

			2 -> return (this.delegate as JsonAdapter<Any>).toJson(writer, value)

			else -> {
				// A null value is written as JSON null. Otherwise the constant's int value is
				// written, so a constant whose value is 2 writes 2.
				val intEnum: IntEnum? = value as IntEnum?
				writer.value(if (intEnum != null) intEnum.value else null)
				return
			}
		}
	}

	public override fun toString(): String {
		var result: String
		// Wrapping modes describe themselves as the delegate's text plus the setting they apply.
		// Enum mode falls through to the inherited text.
		when (this.kind) {
			0 -> {
				val seed = this.delegate
				val sb = StringBuilder()
				result = sb.append(seed).append(".serializeNulls()").toString()
				return result
			}
			1 -> {
				val seed = this.delegate
				val sb = StringBuilder()
				result = sb.append(seed).append(".lenient()").toString()
				return result
			}
			2 -> {
				val seed = this.delegate
				val sb = StringBuilder()
				result = sb.append(seed).append(".failOnUnknown()").toString()
				return result
			}
		}
		return super.toString()
	}

	companion object {
		private fun enumMap(enumClass: Class<*>): Map<Int, Any?> {
			// For a class that is not an enum, enumConstants is null and the !! throws. If two
			// constants share an int value, associateBy keeps the last one.
			return enumClass.enumConstants!!.associateBy { (it as IntEnum).value }.toMap()
		}
	}
}
