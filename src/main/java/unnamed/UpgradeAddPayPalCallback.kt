package unnamed

// UpgradeAddPayPalFragment names its callback UpgradeAddPayPalCallback; the class is
// UpgradeAddPayPalAction (0 address picked, 1 countries, 2 tax id result, 3 PayPal flow, else cart).
typealias UpgradeAddPayPalCallback = UpgradeAddPayPalAction
