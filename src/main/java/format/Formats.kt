package format

// The QR encoder's types are zxing's.
typealias CodeFormat = com.google.zxing.BarcodeFormat
typealias EncodeException = com.google.zxing.WriterException
typealias EncodeHint = com.google.zxing.EncodeHintType
