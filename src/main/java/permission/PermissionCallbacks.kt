package permission

import pub.devrel.easypermissions.EasyPermissions

/** Told by EasyPermissions which of the requested permissions were granted and which refused. */
interface PermissionCallbacks : EasyPermissions.PermissionCallbacks
