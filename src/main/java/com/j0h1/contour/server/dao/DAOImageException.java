/*
 * Unchecked image data-access error; as a RuntimeException, callers of DAOImage methods need not
 * catch it.
 */
package com.j0h1.contour.server.dao;

import java.io.Serializable;

public class DAOImageException extends RuntimeException implements Serializable {
  private static final long serialVersionUID = 1L;

  public DAOImageException() {}
  public DAOImageException(String message) {
      super(message);
  }
}
