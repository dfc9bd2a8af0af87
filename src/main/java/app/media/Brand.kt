package app.media

/**
 * Marks a DeviceInfo whose manufacturer name is matched too, not only its brand name: makers that
 * ship under another company's name (CoolpadBrand, manufacturer "yulong"). DeviceProps.matchesBrand
 * names this check ExtendedDeviceInfo.
 */
interface Brand
