package app.collections

import app.slots.SlotTable

class SlotScanner(
    private val table: SlotTable,
) {
  // Walks the control words group by group and yields the value of every full slot.
  suspend operator fun SequenceScope<Any?>.invoke() {
    val storage = table.storage
    val slots = storage.slots
    val ctr = storage.controls
    for (i in 0..ctr.size - 2) {
      val slot = ctr[i]
      // The word equals the all-MSB mask only when all eight bytes are empty or deleted, so the
      // group is skipped.
      val bitmask = slot.inv() shl 7 and slot and -0x7F7F7F7F7F7F7F80L
      if (bitmask == -0x7F7F7F7F7F7F7F80L) {
        continue
      }
      // This gives 8 for every word except index size-2, which gives 7.
      val bits = 8 - (i - (ctr.size - 2)).inv().ushr(31)
      for (j in 0 until bits) {
        if (slot.ushr(j * 8).and(0xffL) < 128L) {
          // Slot index is i*8+j; word 2, byte 3 gives 19.
          yield(slots[(i shl 3) + j])
        }
      }
      if (bits != 8) {
        break
      }
    }
  }
}
