/*
 * Declares an empty singleton object with no members.
 */
package com.pritelor.ad.mds

object Infos
